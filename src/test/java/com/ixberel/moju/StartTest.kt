package com.ixberel.moju

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MojuServer
import java.io.File

/**
 * The start (README): the replacement server with the data file stubs/server/moju-data.json on the port of the
 * setting api_url, then the app from its launcher, the splash screen, to the main screen. It prints the texts
 * the main screen shows and writes its picture to target/start/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOpensTheMainScreenWithTheServersWorks() {
        val app = RuntimeEnvironment.getApplication()
        // The server listens on the port taken from api_url, so the app's own requests reach it
        // without changing any setting.
        val server = MojuServer(Uri.parse(app.getString(R.string.api_url)).port).load(File("stubs/server/moju-data.json")).start()
        try {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component?.className)
            // setup() runs the splash through create, start and resume; the screen it starts next
            // is only recorded by the shadow, so the test builds the main screen itself from that
            // intent.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // The home screen opens on the newest works.
            val newest = server.works.sortedByDescending { it.finalizedTime }.take(2).map { it.title }
            // One 20 s deadline is shared by both waits below; the works and the synced config
            // arrive asynchronously.
            val end = System.currentTimeMillis() + 20_000
            // If the deadline passes, the loop simply stops and the assertion below reports the
            // texts actually shown.
            while (!Screen.texts(main).containsAll(newest) && System.currentTimeMillis() < end) Thread.sleep(50)
            val texts = Screen.texts(main)
            println("Main screen: " + texts.joinToString(" | "))
            // The folder is created first; the picture is written even if the assertions below
            // fail.
            val picture = File("target/start/main-screen.png").absoluteFile.also { it.parentFile!!.mkdirs() }
            picture.outputStream().use { Screen.draw(main).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Main screen picture: $picture")
            assertTrue(texts.toString(), texts.containsAll(newest + listOf("热门", "最新", "首页", "我的")))
            assertEquals(app, MojuApplication.context)
            // The start's sync stored the app config's report reasons, which a comment's report dialog lists.
            while (AppDatabase.getInstance().configDao.getReportsByType(1).isEmpty() && System.currentTimeMillis() < end) {
                // Idling the main looper lets main-thread work posted by the sync run while the
                // test waits for the rows.
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
            assertEquals(listOf("广告", "辱骂攻击", "其他"), AppDatabase.getInstance().configDao.getReportsByType(1).map { it.reportName })
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop()
        }
    }
}
