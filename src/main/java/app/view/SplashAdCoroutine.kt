/*
 * Suspends while DataSyncer loads advertisements, so it must be called from a coroutine.
 */
package app.view

import app.api.DataSyncer

class SplashAdCoroutine {
    suspend fun run(){
        DataSyncer.loadAdvertisements()
    }
}
