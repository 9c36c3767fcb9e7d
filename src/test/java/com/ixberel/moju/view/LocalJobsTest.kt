/*
 * Checks jobs that need no server by driving real screens, bridge modules, the database and stored
 * settings under Robolectric. Each job is judged by what it leaves behind: text on screen, the
 * next started intent, a stored value or the answer a bridge callback receives. A typical test
 * builds an activity with buildActivity(...).setup(), acts through performClick, Screen.tap or
 * Screen.drag, then calls idle() so posted work runs before the asserts. The database can already
 * hold rows, so some tests empty a table or count against the DAO instead of a fixed number.
 * UserInfo.instance and AdConfig are set directly to put the app into the state a test needs.
 */
package com.ixberel.moju.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.config.AdConfig
import com.ixberel.moju.R
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.react.MojuActivity
import com.ixberel.moju.view.mine.HistoryActivity
import com.ixberel.moju.view.search.SearchActivity
import com.ixberel.moju.view.settings.NoticeSettingActivity
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.SettingItem
import com.ixberel.moju.widget.TopBar
import android.app.AlertDialog
import android.content.DialogInterface
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.ixberel.moju.MainActivity
import com.ixberel.moju.Screen
import com.ixberel.moju.view.mine.LoginActivity
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.react.bridge.RNBridgeUserUtil
import com.ixberel.moju.util.MipushMessageReceiver
import com.ixberel.moju.view.mine.message.MessageActivity
import com.ixberel.moju.view.settings.SettingActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import android.app.Activity
import android.view.ViewGroup
import android.os.SystemClock
import android.view.MotionEvent
import com.ixberel.moju.view.settings.AboutAppActivity
import com.ixberel.moju.widget.photoview.PhotoView
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.bean.NewMojuModel
import com.ixberel.moju.view.mine.DownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.Manifest
import android.graphics.Bitmap
import java.io.File
import com.ixberel.moju.view.mine.WorkActivity
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.ixberel.moju.react.bridge.RNImageViewManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReadableNativeArray
import com.ixberel.moju.react.bridge.RNBridgeStorageUtil
import com.ixberel.moju.react.bridge.RNBridgeThemeUtil
import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import app.config.AppInfo
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.react.bridge.RNBridgeNotificationUtil
import com.ixberel.moju.view.comment.CommentActivity
import org.robolectric.shadows.ShadowToast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import app.config.ShareDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The jobs that run on the phone alone, with no server behind them. */
@RunWith(RobolectricTestRunner::class)
class LocalJobsTest {

    /**
     * Runs every task queued on the main looper; adapters, dialogs and callbacks that post their
     * work are only settled after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun readerIsChosenByEnterTypeAndGetsTheArticle() {
        // enterType 1 with an articleId selects the reader module; the activity shows a single
        // TextView naming the module, its bundle asset and its props, and the asserts read that
        // text.
        val intent = Intent(RuntimeEnvironment.getApplication(), MojuActivity::class.java)
            .putExtra("enterType", 1).putExtra("articleId", "42")
        val activity = Robolectric.buildActivity(MojuActivity::class.java, intent).setup().get()
        // The first child of the content root is that descriptive text view.
        val shown = (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as TextView
        assertTrue(shown.text.startsWith("MojuPlusReader\nASSET: MojuPlusReader.android.bundle"))
        assertTrue(shown.text.contains("articleId = 42"))

        // A draft handed over as props: its text arrives as written; props without draft parameters still open.
        val drafts = listOf("{\"draftParams\":{\"articleContent\":\"第一段\"}}", "{}").map {
            // The props extra is a JSON string: the first one carries draftParams with an article
            // text, the second is an empty object.
            val props = Intent(RuntimeEnvironment.getApplication(), MojuActivity::class.java).putExtra("props", it)
            ((Robolectric.buildActivity(MojuActivity::class.java, props).setup().get().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as TextView).text
        }
        // The draft parameters arrive as Bundle entries, so the article text shows as
        // articleContent=第一段 unchanged.
        assertTrue(drafts[0].toString(), drafts[0].contains("articleContent=第一段"))
        // With no draft parameters the draft is still passed, as an empty Bundle.
        assertTrue(drafts[1].contains("draft = Bundle[{}]"))
    }

    @Test
    fun announcementPicturesKeepTheShapesTheirTagsGive() {
        // The header is built with the message screen as its context, so the activity is set up
        // first.
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val header = com.ixberel.moju.widget.htmlheader.AnnouncementsHeader(messages)
        // Two image tags whose data-width and data-height are 100×50 and 200×200.
        header.setData("说明<img src=\"http://127.0.0.1/1.png\" data-width=\"100\" data-height=\"50\">图二<img src=\"http://127.0.0.1/2.png\" data-width=\"200\" data-height=\"200\">")
        val text = header.textView.text as android.text.Spanned
        // Each span's width-to-height ratio is rounded to one decimal: 100/50 gives 2.0 and
        // 200/200 gives 1.0, so the test checks that bounds follow the tags' sizes.
        val shapes = text.getSpans(0, text.length, android.text.style.ImageSpan::class.java).map { it.drawable.bounds.let { b -> Math.round(b.width() * 10f / b.height()) / 10f } }
        assertEquals(listOf(2f, 1f), shapes)
    }

    @Test
    fun readerPictureWithOnlyAPlaceholderShowsThePlaceholder() {
        val view = app.ui.helper.ProgressImageView(RuntimeEnvironment.getApplication())
        // The source map holds only a placeholder name, no address, so the view can only show that
        // resource.
        RNImageViewManager().setSource(view, WritableNativeMap().apply { putString("placeholder", "img_me_photo") })
        idle()
        // createdFromResId proves the drawable was inflated from R.drawable.img_me_photo, not
        // merely some image.
        assertEquals(R.drawable.img_me_photo, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun historyListsSelectsAllAndDeletes() {
        val dao = AppDatabase.getInstance().mojuDao
        dao.insertHistory(HistoryModel("h1", "One", null, 1L, 0))
        dao.insertHistory(HistoryModel("h2", "Two", null, 2L, 0))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rl_history_list)
        // Gives the list a size so its rows exist and are bound before edit mode's select all
        // works on them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The expected count comes from the DAO, not 2, because earlier rows may still be in the
        // table.
        val before = dao.countHistory()
        assertEquals(before, list.adapter!!.itemCount)

        editSelectAllAndDelete(activity.findViewById(R.id.top_history), activity.findViewById(R.id.bo_history))
        // Select all plus delete must empty the whole table, old rows included.
        assertEquals(0, dao.countHistory())
    }

    @Test
    fun aLongHistoryTicksAndDeletesOnlyTheChosenRowsThroughScrollsClearAllAndAGrowingList() {
        // Empties the history table with raw SQL so the 30 rows below are the only ones and left()
        // can be compared with whole lists.
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM history")
        val dao = AppDatabase.getInstance().mojuDao
        // The add time equals i, so r1 is the oldest and r30 the newest row.
        for (i in 1..30) dao.insertHistory(HistoryModel("r$i", "Read $i", null, i.toLong(), 0))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rl_history_list)
        val bottom = activity.findViewById<BottomOperator>(R.id.bo_history)
        // Draws the activity once so the list lays out and creates its visible rows.
        Screen.draw(activity)
        // Enters edit mode, which shows the bottom bar and the check boxes.
        activity.findViewById<TopBar>(R.id.top_history).findViewById<View>(R.id.tv_top_bar_right).performClick()
        // Select all, then clear all.
        repeat(2) { bottom.findViewById<View>(R.id.tv_bottom_left).performClick() }
        // Pairs each visible row's id, read from the HistoryModel tag, with its check box; rows
        // scrolled off screen are not in this list.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) }.map { (it.tag as HistoryModel).articleId to it.findViewById<android.widget.CheckBox>(R.id.cb_history) } }
        // Clicks the check box of the one visible row with this id; it fails if that row is not on
        // screen.
        val tick = { id: String -> rows().single { it.first == id }.second.performClick(); idle() }
        // Presses delete and redraws so the list rebinds to what is left.
        val deleteTicked = { bottom.findViewById<View>(R.id.tv_bottom_right).performClick(); Screen.draw(activity) }
        // Reads the remaining ids straight from the table in add time order, bypassing the
        // adapter.
        val left = { AppDatabase.getInstance().openHelper.readableDatabase.query("SELECT articleId FROM history ORDER BY addTime").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        // r30 is on screen right after the first draw, so the list starts at the newest rows.
        tick("r30")
        // Scrolls r30 out of view; the rows now shown must be unticked, so a reused row view must
        // not carry r30's tick.
        Screen.drag(activity, list, 500, 12)
        assertEquals(listOf<String>(), rows().filter { it.second.isChecked }.map { it.first })
        // Rows made while editing are shifted to show their check box too.
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.all { it.findViewById<View>(R.id.cl_history_container).left > it.findViewById<View>(R.id.cb_history).left })
        // Scrolling back shows r30 still ticked, so the tick is kept with the item, not with the
        // view.
        Screen.drag(activity, list, -500, 12)
        assertEquals(listOf("r30"), rows().filter { it.second.isChecked }.map { it.first })
        // Only r30 was ticked, so only it is removed; r1 to r29 stay in add time order.
        deleteTicked()
        assertEquals((1..29).map { "r$it" }, left())

        // Scrolls toward the oldest rows so that r1 is on screen to be ticked.
        Screen.drag(activity, list, 500, 12)
        tick("r1")
        deleteTicked()
        // The tick on r30 did not carry over: this delete removes r1 alone.
        assertEquals((2..29).map { "r$it" }, left())

        // The list grows past the rows it first held, and a row beyond them is ticked and deleted.
        for (i in 31..35) dao.insertHistory(HistoryModel("r$i", "Read $i", null, i.toLong(), 0))
        // Redraws after the insert so the list lays out again with r31 to r35.
        Screen.draw(activity)
        // Scrolls to the old end again, where r2 now sits beyond the rows the list first held.
        Screen.drag(activity, list, 500, 12)
        tick("r2")
        deleteTicked()
        // r30 was deleted earlier and r31 to r35 were added, so the table holds r3 to r35 without
        // r30.
        assertEquals((3..35).map { "r$it" }.filter { it != "r30" }, left())
    }

    /** Edit in the top bar, then select all and delete in the bar that edit mode shows. */
    private fun editSelectAllAndDelete(top: TopBar, bottom: BottomOperator) {
        // The top bar's right text turns edit mode on.
        top.findViewById<View>(R.id.tv_top_bar_right).performClick()
        // The bottom bar is visible only in edit mode, so this proves the click took effect.
        assertEquals(View.VISIBLE, bottom.visibility)
        // The left button selects all and the right one deletes the selection.
        bottom.findViewById<View>(R.id.tv_bottom_left).performClick()
        bottom.findViewById<View>(R.id.tv_bottom_right).performClick()
        // Lets the deletion's posted work finish before the caller counts rows.
        idle()
    }

    @Test
    fun noticeSwitchesAreStoredAndTheMasterHidesTheRest() {
        val activity = Robolectric.buildActivity(NoticeSettingActivity::class.java).setup().get()
        // Switching off like notices must leave reply notices on.
        activity.findViewById<SettingItem>(R.id.s_open_like_notice).findViewById<Switch>(R.id.sw_setting).performClick()
        assertFalse(AdConfig.isLikeNoticeOpen())
        assertTrue(AdConfig.isReplyNoticeOpen())
        // The master switch turns notices off and hides the group of the other switches.
        activity.findViewById<SettingItem>(R.id.s_open_notice).findViewById<Switch>(R.id.sw_setting).performClick()
        assertFalse(AdConfig.isNoticeOpen())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gp_notice_settings).visibility)
    }

    @Test
    fun searchesOfOneVisitAreAllKeptAsTheHistoryCloudAndCleared() {
        // An empty stored history makes the screen show its "no search records" text.
        AdConfig.setSearchHistory("")
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertTrue("还没有搜索记录" in Screen.texts(first))
        for (word in listOf("星河", "深海")) {
            first.findViewById<android.widget.EditText>(R.id.et_search_input).setText(word)
            // Each tap on 搜索 stores the word typed before it, so both words are kept.
            Screen.tap(first, "搜索")
        }
        // A fresh screen reads the stored history, showing that the searches were saved, not just
        // displayed.
        val next = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertTrue(Screen.texts(next).containsAll(listOf("搜索历史", "星河", "深海")))
        // Clearing empties the stored string and updates the open screen at once.
        Screen.tap(next, "清除")
        assertEquals("", AdConfig.getSearchHistory())
        assertTrue(Screen.texts(next).let { "还没有搜索记录" in it && "星河" !in it })
    }

    @Test
    fun webPageLoadsTheGivenAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPageActivity::class.java)
            .putExtra("url", "http://127.0.0.1/page").putExtra("title", "Page")
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        // lastLoadedUrl shows the web view was given the url extra as is.
        assertEquals("http://127.0.0.1/page", shadowOf(activity.findViewById<WebView>(R.id.wv_web)).lastLoadedUrl)
    }

    @Test
    fun mineTabNamesItsRowsOffersAGuestTheLogInAndShowsTheUserOnceIn() {
        // A fresh UserInfo has no user, so the mine tab shows the 登录 entry.
        UserInfo.instance = UserInfo()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.tap(main.get(), "我的")
        val texts = Screen.texts(main.get())
        assertTrue(texts.toString(), texts.containsAll(listOf("我的魔剧", "消息", "阅读历史", "我的收藏", "离线下载", "活动", "设置", "登录")))
        Screen.tap(main.get(), "登录")
        // Tapping 登录 starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        // Setting an id, nickname and signature makes UserInfo.instance a logged-in user.
        UserInfo.instance = UserInfo().apply { userId = "10003"; nickname = "夜航船"; signature = "一句话" }
        // Pause then resume makes the tab redraw from the new UserInfo.instance: it shows the
        // nickname and signature, and 登录 disappears.
        main.pause().resume()
        val shown = Screen.texts(main.get())
        assertTrue(shown.containsAll(listOf("夜航船", "一句话")) && "登录" !in shown)
        main.destroy()
    }

    @Test
    fun logOutForgetsTheUserAndTheToken() {
        // Puts a logged-in user with a token in place before logging out.
        UserInfo.instance.userId = "10001"
        UserInfo.instance.userToken = "token"
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.s_logout).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's confirm button posted.
        idle()
        // Log out empties the user id and closes the settings screen.
        assertEquals("", UserInfo.instance.userId)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun bridgeHandsTheReaderTheLoggedInUser() {
        UserInfo.instance.userId = "10002"
        UserInfo.instance.userToken = "t2"
        var given: WritableNativeMap? = null
        // The callback gets the user map as args[0]; isLogIn is true because an id is set.
        RNBridgeUserUtil(ReactApplicationContext(RuntimeEnvironment.getApplication())).getUserInfo { args -> given = args[0] as WritableNativeMap }
        assertEquals("10002", given!!.getString("userId"))
        assertTrue(given!!.getBoolean("isLogIn"))
    }

    @Test
    fun bridgeKeepsTheReadersLocalDataAndItsNightTheme() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        // Each reader gets the module as the app's package makes it.
        val storage = { app.image.callback.ImagePackage().createNativeModules(context).filterIsInstance<RNBridgeStorageUtil>().single() }
        // Shared by both helpers, which return answer right after the call, so this relies on each
        // storage call invoking its callback before it returns.
        var answer: Any? = null
        val save = { data: String, path: List<String> -> storage().saveDataToLocalStorage(data, ReadableNativeArray(path), Callback { answer = it[0] }); answer }
        val read = { path: List<String> -> storage().getLocalStorageData(ReadableNativeArray(path), Callback { answer = it[0] }); answer }
        // A one-key path saves the whole string, and reading that key gives it back unchanged.
        assertEquals("success", save("{\"page\":3}", listOf("progress_a1")))
        assertEquals("{\"page\":3}", read(listOf("progress_a1")))
        // A two-key path keeps its value beside the others saved under the same first key.
        assertEquals(listOf("success", "success"), listOf(save("18", listOf("readerPrefs", "fontSize")), save("night", listOf("readerPrefs", "theme"))))
        // Both values under readerPrefs survive, and a subkey never saved answers "fail".
        assertEquals(listOf("18", "night", "fail"), listOf(read(listOf("readerPrefs", "fontSize")), read(listOf("readerPrefs", "theme")), read(listOf("readerPrefs", "lineHeight"))))
        // Read one level down a stored JSON value: an object comes back as a map the bridge carries, a number as one "fail".
        assertEquals("success", save("{\"layout\":{\"columns\":\"2\"},\"count\":3}", listOf("readerState")))
        // A nested JSON object comes back as a ReadableMap whose entries can be read.
        assertEquals("2", (read(listOf("readerState", "layout")) as com.facebook.react.bridge.ReadableMap).getString("columns"))
        // A number under the key is not returned; the answer is "fail".
        assertEquals("fail", read(listOf("readerState", "count")))

        val intent = Intent(RuntimeEnvironment.getApplication(), MojuActivity::class.java).putExtra("enterType", 1)
        // The theme calls run while a reader activity is open.
        val reader = Robolectric.buildActivity(MojuActivity::class.java, intent).setup()
        val theme = RNBridgeThemeUtil(context)
        theme.setTheme(true)
        // getTheme answers true after setTheme(true), and answer keeps that value.
        theme.getTheme(Callback { answer = it[0] })
        // Turns the night theme back off; answer was already captured, so the assert still sees
        // true.
        theme.setTheme(false)
        reader.destroy()
        assertEquals(true, answer)
    }

    @Test
    fun newWorkPreparesTheDraftPictureFolderAndTheBridgeSavesPicturesThereButNoOversizedGif() {
        // Storage permissions are granted so the draft picture folder can be made and written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val works = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        // Starting a new work from the works screen prepares the draft picture folder.
        works.findViewById<TopBar>(R.id.top_work).findViewById<View>(R.id.tv_top_bar_right).performClick()
        val images = RNBridgeImageUtil(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "draft-source.png")
        // An 8×8 PNG file serves as the picture to save.
        source.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var answer: Any? = null
        images.saveDraftImage(WritableNativeMap().apply { putString("path", source.path); putDouble("width", 8.0); putDouble("height", 8.0) }, Callback { answer = it[0] })
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds, draining the looper, because the answer may arrive through
        // posted work.
        while (answer == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // The answer's uri is a path to a non-empty copy of the picture.
        assertTrue(File((answer as WritableNativeMap).getString("uri")).length() > 0)

        // A GIF whose stated fileSize is 3 × 1024 × 1024 bytes is refused with error 1.
        images.saveDraftImage(WritableNativeMap().apply { putString("path", "/sdcard/big.gif"); putDouble("fileSize", 3.0 * 1024 * 1024) }, Callback { answer = it[0] })
        assertEquals(1, (answer as WritableNativeMap).getInt("error"))
        // A GIF under the limit, given as a file address, is copied into the folder.
        val gif = File(RuntimeEnvironment.getApplication().cacheDir, "draft-source.gif").apply { writeText("GIF89a") }
        images.saveDraftImage(WritableNativeMap().apply { putString("path", "file://" + gif.path); putDouble("fileSize", 6.0) }, Callback { answer = it[0] })
        // The copy holds exactly the six bytes written.
        assertEquals("GIF89a", File((answer as WritableNativeMap).getString("uri")).readText())
    }

    @Test
    fun bridgeOpensTheNamedNativeScreenWithItsProperties() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MojuActivity::class.java).putExtra("enterType", 1)
        // The reader activity is the screen that starts the new one.
        val editor = Robolectric.buildActivity(MojuActivity::class.java, intent).setup().get()
        val params = WritableNativeMap()
        // The bridge takes the full class name of the screen and its extras under "propertys".
        params.putString("name", CommentActivity::class.java.name)
        params.putMap("propertys", WritableNativeMap().apply { putString("articleId", "n1"); putDouble("offlineType", 1.0) })
        RNBridgeNotificationUtil(ReactApplicationContext(RuntimeEnvironment.getApplication()))
            .postNotificationWithParams(RNBridgeNotificationUtil.NOTIFICATIONDCHANGEACTIVITY, params)
        val opened = shadowOf(editor).nextStartedActivity
        assertEquals(CommentActivity::class.java.name, opened.component?.className)
        assertEquals("n1", opened.getStringExtra("articleId"))
        // The offlineType sent as the double 1.0 arrives as the int extra 1.
        assertEquals(1, opened.getIntExtra("offlineType", 0))
    }

    @Test
    fun clickedPushForMessagesOpensTheMessageScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The push arrives as the push service's broadcast, which the manifest routes to the app's receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.xiaomi.mipush.MESSAGE_CLICKED")
            .setPackage(RuntimeEnvironment.getApplication().packageName).putExtra("tag", "3").putExtra("objectId", "7"))
        // Delivers the broadcast to the app's receiver.
        idle()
        // Pause and resume make the main screen act on the push it was handed.
        main.pause().resume()
        idle()
        // Drains every started intent until none is left, since the message screen need not be the
        // first one started.
        val opened = generateSequence { shadowOf(main.get()).nextStartedActivity }.map { it.component?.className }.toList()
        main.destroy()
        assertTrue(opened.toString(), MessageActivity::class.java.name in opened)
    }

    @Test
    fun pushClickedBeforeTheSplashOpensItsScreenOnTheMainScreen() {
        val message = MiPushMessage()
        message.extra["tag"] = "20"
        message.extra["objectId"] = "8"
        // The receiver is called directly, before any splash or main screen exists, with tag 20
        // and object id 8.
        MipushMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Once the splash and main screens are up, the pending push opens the feedback screen
        // among the started activities.
        val opened = generateSequence { shadowOf(main.get()).nextStartedActivity }.map { it.component?.className }.toList()
        main.destroy(); splash.destroy()
        assertTrue(opened.toString(), FeedbackActivity::class.java.name in opened)
    }

    @Test
    fun rateOpensTheMarketAndRecommendSharesTheAppThroughThePickedPlatform() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.s_rank).performClick()
        // Rating opens a market link for the app's package.
        assertEquals("market://details?id=com.ixberel.moju", shadowOf(settings).nextStartedActivity.dataString)
        settings.findViewById<View>(R.id.s_recommend).performClick()
        // Recommend shows the share sheet as a ShareDialog.
        val sheet = ShadowDialog.getLatestDialog() as ShareDialog
        sheet.findViewById<View>(R.id.rl_share_qq).performClick()
        idle()
        // The share went out through the platform bound to the tapped row.
        assertEquals(SHARE_MEDIA.QQ, ShareAction.getLastShared().platform)
        // After a share the sheet closes and a 分享成功 toast is shown.
        assertFalse(sheet.isShowing)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionLineOpensTheProtocolAndSwitchesServersInDebug() {
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        val line = activity.findViewById<TextView>(R.id.tv_about_version).text.toString()
        // The version line has a fixed start and end.
        assertTrue(line, line.startsWith("V1.0 Build1.") && line.endsWith("(C1010)"))

        activity.findViewById<View>(R.id.tv_about_user_protocol).performClick()
        // The protocol link opens a screen whose url extra is the settings_user_protocol_url
        // string.
        assertEquals(activity.getString(R.string.settings_user_protocol_url), shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        val copyright = activity.findViewById<View>(R.id.tv_about_copyright)
        MojuApplication.debugMode = true
        copyright.performLongClick()
        assertEquals(2, AppInfo.getInstance().appType)
        copyright.performLongClick()
        // debugMode is reset before the assert so later tests run outside debug mode.
        MojuApplication.debugMode = false
        assertEquals(1, AppInfo.getInstance().appType)
    }

    @Test
    fun pictureDetailClosesOnATap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity::class.java).putExtra("url", "http://127.0.0.1/p.png")
        val activity = Robolectric.buildActivity(PictureDetailActivity::class.java, intent).setup().get()
        val photo = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as PhotoView
        val now = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A down and an up at the same point 50 ms apart make one tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Advances the clock one second so the view can confirm a single tap rather than a double
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The confirmed tap finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineDownloadsAreListedSelectedAndDeleted() {
        val dao = AppDatabase.getInstance().mojuDao
        // Two downloads are stored so the list has rows to select.
        dao.insertDownload(DownloadModel("dl1", "离线作品", null, "{}", 3L, 0, 1))
        dao.insertDownload(DownloadModel("dl2", "离线作品二", null, "{}", 4L, 0, 1))
        val activity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rl_download_list)
        // Sizes the list so its rows are bound before they are selected.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // currentList is the list the adapter was last given, so the new row proves the screen
        // read the table.
        val adapter = list.adapter as app.mine.DownloadAdapter
        assertTrue(adapter.currentList.any { it.articleId == "dl1" })

        editSelectAllAndDelete(activity.findViewById(R.id.top_download), activity.findViewById(R.id.bo_download))
        // Select all and delete must leave no downloads.
        assertEquals(0, dao.countDownloads())
    }

    @Test
    fun clearingTheCacheDropsTheCachedLists() {
        val dao = AppDatabase.getInstance().mojuDao
        // Puts one row into the cached newest list.
        dao.insertNewMojus(listOf(NewMojuModel("c1", null, "缓存", null, 0, null, 1L)))
        // Counts new_moju rows with raw SQL, independent of any DAO query.
        val count = { AppDatabase.getInstance().openHelper.readableDatabase.query("SELECT count(*) FROM new_moju").use { it.moveToFirst(); it.getInt(0) } }
        assertTrue(count() > 0)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.s_clear_cache).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the clearing posted by the confirm button before counting.
        idle()
        // Clearing the cache empties the new_moju table.
        assertEquals(0, count())
    }
}
