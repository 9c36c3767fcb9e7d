package com.ixberel.moju.micronode

import android.app.Application
import moju.react.MojuReactApplication

/**
 * Sets up the React Native side (the reader and editor bundles) with the application.
 */
class MicroNodeManager private constructor() {
    fun setup(application: Application) {
        MojuReactApplication.getInstance().setApplication(application)
    }

    companion object {
        /**
         * One instance for the process; the private constructor leaves getInstance as the only way
         * in.
         */
        private val instance = MicroNodeManager()

        fun getInstance() = instance
    }
}
