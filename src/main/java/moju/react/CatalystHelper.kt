/*
 * Reads the JavaScript bundle URL from a running React Native bridge.
 */
package moju.react

import com.facebook.react.bridge.CatalystInstance

object CatalystHelper {
    fun getSourceUrl(catalystInstance: CatalystInstance): String? {
        return catalystInstance.sourceURL
    }
}
