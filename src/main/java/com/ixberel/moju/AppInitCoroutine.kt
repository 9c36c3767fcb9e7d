package com.ixberel.moju

import app.api.DataSyncer

/**
 * The start-up sync: the server config, the app config when it changed, the splash ads, a push
 * the server holds for this install, and the upload of the route log.
 */
class AppInitCoroutine {
    /**
     * Each step is awaited before the next, so the config is loaded before it is checked.
     */
    suspend fun loadSplashConfig(application: MojuApplication) {
        DataSyncer.loadConfig()
        DataSyncer.checkConfig()
        DataSyncer.loadAdvertisements()
        DataSyncer.handlePushData()
        DataSyncer.uploadLogs()
    }
}
