/*
 * React Native host created by MojuReactApplication. It lists the native packages exposed to
 * JavaScript and names the asset the bundle is loaded from.
 */
package moju.react

import android.app.Application
import app.addon.bundle.AddonPackage
import app.extension.ExtensionPackage
import app.modules.extra.ModulesPackage
import app.image.callback.ImagePackage
import app.plugin.PluginPackage
import app.toolkit.ToolkitPackage
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import lib.react.community.modules.CommunityPackage

class MojuReactNativeHost(val owner: MojuReactApplication, application: Application?) :
    ReactNativeHost(application) {
    override fun getUseDeveloperSupport(): Boolean {
        return MojuReactApplication.isReady && false
    }

    /**
     * Returns a new list on each call. ReactNativeHost registers these packages when it builds the
     * React instance, so every native module the bundle calls must come from one of them.
     */
    override fun getPackages(): List<ReactPackage> {
        return listOf(
            MainReactPackage(),
            CommunityPackage(),
            ImagePackage(),
            PluginPackage(),
            AddonPackage(),
            ExtensionPackage(),
            ToolkitPackage(),
            ModulesPackage()
        )
    }

    /**
     * Name of the bundle file inside the app's assets.
     */
    override fun getBundleAssetName(): String? {
        return "platform.android.bundle"
    }
}
