package moju.react

import android.app.Activity
import android.os.Bundle
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost

/**
 * Each React screen takes its host from the shared MojuReactApplication and not from the activity's
 * own Application.
 */
class MojuActivityDelegate(activity: Activity, mainComponentName: String?) :
    ReactActivityDelegate(activity, mainComponentName) {
    private var launchOptions: Bundle? = null
    /**
     * The bundle is only held here, and is handed to React when getLaunchOptions is called.
     */
    fun setLaunchOptions(launchOptions: Bundle) {
        this.launchOptions = launchOptions
    }

    override fun getLaunchOptions(): Bundle? {
        return launchOptions
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return MojuReactApplication.getInstance().getReactNativeHost()
    }
}
