package com.ixberel.moju

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.ixberel.moju.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherWithNoStoredAdOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(RuntimeEnvironment.getApplication(), MojuApplication.context)
        Robolectric.buildActivity(MainActivity::class.java, next).setup().destroy()
    }
}
