/*
 * Supplies one process-wide React Native host that React screens share, kept in a lazily created
 * singleton. setApplication must be called before the first getReactNativeHost call, because the
 * host is built once with whatever application is held at that moment and is never rebuilt.
 */
package moju.react

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import java.lang.ref.WeakReference

class MojuReactApplication : ReactApplication {
    /**
     * Held weakly so this singleton does not keep the Application alive; application returns null
     * if it was never set or has been collected.
     */
    private var appReference: WeakReference<Application>? = null
    private var reactNativeHost: ReactNativeHost? = null
    val application: Application?
        get() = if (appReference == null) null else appReference!!.get()

    override fun getReactNativeHost(): ReactNativeHost {
        if (reactNativeHost == null) {
            reactNativeHost = MojuReactNativeHost(this, application)
        }
        return reactNativeHost!!
    }

    fun setApplication(application: Application) {
        appReference = WeakReference(application)
    }

    companion object {
        private var instance: MojuReactApplication? = null
        var isReady = true
            private set

        fun peekInstance(): MojuReactApplication? {
            return instance
        }

        fun setInstance(instance: MojuReactApplication?) {
            Companion.instance = instance
        }

        fun getInstance(): MojuReactApplication {
            if (peekInstance() == null) {
                // Rechecks inside the lock so that a thread that waited does not replace an
                // instance another thread has just created.
                synchronized(MojuReactApplication::class.java) {
                    if (instance == null) {
                        instance = MojuReactApplication()
                    }
                }
            }
            return peekInstance()!!
        }
    }
}
