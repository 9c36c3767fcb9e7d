/*
 * Lifecycle callbacks that add each created activity to MojuApplication.activityStack and remove
 * it when destroyed. currentActivity follows the last resumed activity, and a count of started
 * activities reports the app going to the background or returning.
 */
package com.ixberel.moju

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps MojuApplication's activity stack and current activity, and tells it when the app goes to
 * the background or comes back.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MojuApplication.activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment means onAppResume runs only on the change from 0 to 1. Android starts the
        // next activity before stopping the previous one, so switching screens never drops the
        // count to 0.
        if (started++ == 0) MojuApplication.instance.onAppResume()
    }

    override fun onActivityResumed(activity: Activity) {
        MojuApplication.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) MojuApplication.instance.onAppPause()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        MojuApplication.activityStack.remove(activity)
        // Cleared only if this activity is still current, so a newer resumed activity is kept.
        if (MojuApplication.currentActivity === activity) MojuApplication.currentActivity = null
    }
}
