/*
 * Each test builds real activities under Robolectric and seeds a MojuServer with works, comments,
 * profiles, ads or settings. It then drives the screens with clicks, typed text and the Screen
 * helpers, and checks both what is drawn and what the server received. A fresh server is started
 * before every test and stopped after it, while the app database persists through the process,
 * which is why some tests clear tables first. Network replies arrive on other threads, so waitFor
 * polls a condition while running the main looper. logIn signs in through AccountService directly,
 * without the login screen.
 */
package com.ixberel.moju

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import app.api.AccountService
import app.config.FileUtil
import android.widget.TextView
import com.ixberel.moju.view.WebPageActivity
import com.ixberel.moju.view.comment.CommentActivity
import com.ixberel.moju.view.mine.WorkActivity
import com.ixberel.moju.view.settings.ReportActivity
import app.mine.BitmapUploadCoroutine
import android.graphics.Bitmap
import com.ixberel.moju.view.SplashActivity
import com.ixberel.moju.view.mine.UserInfoActivity
import com.ixberel.moju.widget.SettingItem
import android.view.ViewGroup
import com.ixberel.moju.view.mine.event.EventActivity
import com.ixberel.moju.view.mine.message.MessageActivity
import app.message.MessageFragment
import com.ixberel.moju.react.MojuActivity
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.ixberel.moju.view.search.SearchActivity
import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import com.ixberel.moju.view.settings.feedback.FeedbackListActivity
import com.ixberel.moju.view.comment.CommentAdapter
import com.ixberel.moju.view.comment.ReplyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.mine.LoginActivity
import com.ixberel.moju.widget.VerifyCodeInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MojuServer
import java.io.ByteArrayOutputStream
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.bridge.Promise
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.facebook.react.bridge.ReactApplicationContext
import com.ixberel.moju.view.publish.AgreementActivity
import com.ixberel.moju.view.publish.TagActivity
import android.os.SystemClock
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import com.ixberel.moju.widget.htmlheader.AnnouncementsHeader
import app.mine.FavoriteAdapter
import com.ixberel.moju.view.mine.FavoriteActivity
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.TopBar

/** The jobs that talk to the API, run against the replacement server at the address the settings give. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {

    private lateinit var server: MojuServer

    @Before
    fun startServer() {
        // The port comes from the app's own api_url resource, so the app's requests reach this
        // server; start() returns the MojuServer that the field keeps.
        val port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).port
        server = MojuServer(port).start()
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stopServer() = server.stop()

    /**
     * Polls for up to 10 s of wall time. Each round runs the main looper's pending tasks, so
     * callbacks posted from worker threads land, then sleeps 20 ms. The condition is checked once
     * more at the end, and a false result fails the test there.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun hotTabShowsCardsMostReadFirstLoadsMoreWhenScrolledToTheEndAndOpensOne() {
        // Work i gets i*100, so Work 25 carries 2500 and Work 24 carries 2400, the two largest,
        // which is what must put them on the first cards.
        for (i in 1..25) server.works += MojuServer.Work("w$i", "Work $i", "悬疑", 0, i * 100, i.toLong(), "")
        // Rows that other tests cached in this process-wide database would shift the page offsets.
        com.ixberel.moju.db.AppDatabase.getInstance().mojuDao.clearHotMojus()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = main.get().findViewById<RecyclerView>(R.id.rl_hot_moju_list)
        val loaded = { list.adapter!!.itemCount }
        // The first page holds PAGE_SIZE cards before any tab is tapped.
        waitFor { loaded() == MojuServer.PAGE_SIZE }
        Screen.tap(main.get(), "热门")
        val drawn = Screen.drawn(main.get())
        val texts = drawn.map { it.text.toString() }
        // Each card shows its title, category and read count apart; a screen holds only the first cards.
        assertTrue(texts.containsAll(listOf("Work 25", "Work 24", "悬疑", "2500", "2400")))
        // No two card texts inside the list may be drawn over each other.
        assertEquals(listOf<Any>(), Screen.overlapping(drawn, list))
        assertTrue("Work 6" !in texts)
        // A scroll far past the end reaches the last card and must pull the remaining pages until
        // all 25 works are loaded.
        list.scrollBy(0, 100_000)
        waitFor { loaded() == 25 }
        // Dragged down to the end and back up a screen at a time, the reused cards each show the work their place holds.
        val titles = (list.adapter as app.home.HotMojuListAdapter).currentList.map { it.title }
        // Twelve drags of 800 px down, then twenty-four back up, which is twice as far as needed
        // to reach the top, so many holders are rebound on the way.
        Screen.drag(main.get(), list, 800, 12)
        Screen.drag(main.get(), list, -800, 24)
        val cards = Screen.drawn(main.get()).filter { it.text.startsWith("Work ") && Screen.inside(it, list) }
        // Each drawn title must equal the title at its row's adapter position in the snapshot, so
        // a reused card still showing an earlier work fails here.
        assertEquals(cards.map { titles[list.getChildAdapterPosition(list.findContainingItemView(it)!!)] }, cards.map { it.text.toString() })
        assertEquals(listOf("Work 25", "Work 24"), cards.take(2).map { it.text.toString() })
        Screen.tap(main.get(), "Work 24")
        // Tapping a card starts the reader with the work's id, w24 for Work 24.
        assertEquals("w24", shadowOf(main.get()).nextStartedActivity.getStringExtra("articleId"))
        main.destroy()
    }

    @Test
    fun phoneAndSmsCodeLogInWithAResendAfterTheCountdown() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_input).setText("13800000000")
        // The request for a code has gone out once the server holds one for this number.
        login.findViewById<View>(R.id.btn_send_code).performClick()
        waitFor { server.sentCode("13800000000") != null }
        val resend = login.findViewById<TextView>(R.id.btn_resend)
        // While the countdown runs, the resend button is disabled and its label holds a full-width
        // parenthesis.
        waitFor { !resend.isEnabled && resend.text.contains("（") }
        // idleFor moves the looper's clock 61 s ahead and runs what falls due, so the countdown
        // ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)
        val first = server.sentCode("13800000000")
        resend.performClick()
        // The resend only counts once the server holds a code that differs from the first; an
        // identical new code would make this wait fail.
        waitFor { server.sentCode("13800000000") != first }
        // The code is typed digit by digit, as the SMS gives it.
        val typed = editTextIn(login.findViewById<VerifyCodeInput>(R.id.vci_code_input))!!
        // Appending one digit at a time gives the hidden field's watcher one change per digit, as
        // typing does.
        server.sentCode("13800000000")!!.forEach { typed.append(it.toString()) }
        // A complete code logs the user in, and the login screen then closes.
        waitFor { login.isFinishing }
        assertEquals("13800000000", UserInfo.instance.mobilePhone)
        // A non-empty stored token shows that the login was saved.
        assertTrue(FileUtil.getString(FileUtil.KEY_TOKEN).isNotEmpty())
    }

    @Test
    fun phoneAndPasswordLogInRefusesAWrongPassword() {
        server.setPassword("13200000000", "secret1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The top bar's right action brings up the phone-and-password fields used below.
        login.findViewById<TopBar>(R.id.top_login).findViewById<View>(R.id.tv_top_bar_right).performClick()
        login.findViewById<EditText>(R.id.et_pwd_phone_input).setText("13200000000")
        login.findViewById<EditText>(R.id.et_pwd_input).setText("wrong")
        val button = login.findViewById<View>(R.id.btn_pwd_login)
        // With both fields filled, the login button is enabled.
        assertTrue(button.isEnabled)
        button.performClick()
        // A wrong password shows the 登录错误 toast and leaves the screen open.
        waitFor { ShadowToast.getTextOfLatestToast() == "登录错误" }
        assertTrue(!login.isFinishing)
        login.findViewById<EditText>(R.id.et_pwd_input).setText("secret1")
        button.performClick()
        waitFor { login.isFinishing }
        assertEquals("13200000000", UserInfo.instance.mobilePhone)
    }

    /** A work's comment list, as the reader opens it. */
    private fun openComments(articleId: String, authorId: String = "") = Robolectric.buildActivity(CommentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommentActivity::class.java).putExtra("articleId", articleId).putExtra("authorId", authorId)).setup().get()

    /**
     * Builds the reply thread of one comment on a work; setup() takes the activity through create,
     * start, resume and visible before returning.
     */
    private fun openThread(articleId: String, commentId: String, fromNotify: Boolean = false) = Robolectric.buildActivity(ReplyActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ReplyActivity::class.java).putExtra("articleId", articleId)
            .putExtra("commentId", commentId).putExtra("fromNotify", fromNotify)).setup().get()

    /** Logs in as the app does after the user typed the code the server sent. */
    private fun logIn(phone: String) {
        var done = false
        // Both calls run on an IO coroutine off the test thread, which meanwhile keeps the main
        // looper running inside waitFor.
        CoroutineScope(Dispatchers.IO).launch {
            AccountService.sendVerifyCode(phone, 5)
            // done turns true only when loginByCode reports success. If the server holds no code,
            // the !! throws inside the coroutine, done stays false, and waitFor fails after 10 s.
            done = AccountService.loginByCode(phone, server.sentCode(phone)!!)
        }
        waitFor { done }
    }

    @Test
    fun postedCommentIsListedAndLiked() {
        logIn("13900000000")
        val activity = openComments("w1")
        // Running the main looper lets the screen finish its start-up before anything is typed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.et_post_comment).setText("写得真好")
        activity.findViewById<View>(R.id.tv_post_comment_send).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rl_comment_list)
        waitFor { list.adapter!!.itemCount == 1 }
        // measure(0, 0) passes unspecified specs, and a hand-made 1080x1920 layout gives the list
        // its children, so the first row's holder exists for the click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as CommentAdapter.CommentHolder).binding.detailCommentCheckBox.performClick()
        // The like has reached the server once the comment's liker set is no longer empty.
        waitFor { server.comments["w1"]!!.single().likers.isNotEmpty() }
    }

    @Test
    fun commentsComeMostLikedFirstThenNewestFirst() {
        // liked is older but has two likers, while recent is newer with none, so the two orders
        // put them differently.
        server.comments["w7"] = mutableListOf(
            MojuServer.Comment("liked", "1", "甲", "旧评", 1L, mutableSetOf("2", "3")),
            MojuServer.Comment("recent", "2", "乙", "新评", 2L))
        val activity = openComments("w7", authorId = "1")
        val adapter = activity.findViewById<RecyclerView>(R.id.rl_comment_list).adapter as CommentAdapter
        waitFor { adapter.currentList.size == 2 }
        // The default order puts the liked comment first.
        assertEquals(listOf("liked", "recent"), adapter.currentList.map { it.commentId })
        // A thread opened from the list knows the work's author.
        Screen.tap(activity, "旧评")
        // The authorId given to the list, 1, is passed on to the thread screen.
        assertEquals("1", shadowOf(activity).nextStartedActivity.getStringExtra("authorId"))
        activity.findViewById<View>(R.id.tv_comment_header_new).performClick()
        // After the newest-first header is clicked, recent, the later of the two, must lead.
        waitFor { adapter.currentList.firstOrNull()?.commentId == "recent" }
    }

    @Test
    fun eventsAreListedAndOpenTheirPage() {
        server.events += mapOf("title" to "春季征文", "url" to "http://127.0.0.1/event")
        val activity = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        waitFor { "春季征文" in Screen.texts(activity) }
        Screen.tap(activity, "春季征文")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, opened.component?.className)
        // The event's url reaches WebPageActivity unchanged.
        assertEquals("http://127.0.0.1/event", opened.getStringExtra("url"))
    }

    @Test
    fun searchSuggestsWhileTypingFindsByTitleAndOpensTheTappedWork() {
        server.works += MojuServer.Work("s1", "雨夜来客", "悬疑", 0, 10, 1L, "")
        server.works += MojuServer.Work("s2", "晴天", "日常", 0, 5, 2L, "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Typing alone, with no search tap, must bring up the matching title as a suggestion.
        activity.findViewById<EditText>(R.id.et_search_input).setText("雨夜")
        waitFor { "雨夜来客" in Screen.texts(activity) }
        Screen.tap(activity, "雨夜来客")
        assertEquals("s1", shadowOf(activity).nextStartedActivity.getStringExtra("articleId"))
        Screen.tap(activity, "搜索")
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        // The result must be drawn inside the results list, not merely remain from the
        // suggestions.
        waitFor { results.isShown && Screen.drawn(activity).any { it.text.toString() == "雨夜来客" && Screen.inside(it, results) } }
        // 晴天 doesn't contain the query, so it isn't listed.
        assertTrue("晴天" !in Screen.texts(activity))
        Screen.tap(activity, "雨夜来客")
        assertEquals("s1", shadowOf(activity).nextStartedActivity.getStringExtra("articleId"))
        // Search history is one comma-separated string, and the query just searched is its last
        // entry.
        assertEquals("雨夜", app.config.AdConfig.getSearchHistory().split(",").last())
    }

    @Test
    fun feedbackWithAPictureIsSentAndShownInMyList() {
        logIn("13700000000")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.iv_suggest_upload_picture).performClick()
        // Picking the dialog's first item starts the picker whose result is supplied next.
        shadowOf((ShadowAlertDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        val picked = java.io.File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result of the activity just started carries the file uri of an 8x8 PNG written to
        // the cache.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        activity.findViewById<EditText>(R.id.et_feedback_content).setText("阅读器偶尔卡顿")
        activity.findViewById<EditText>(R.id.et_feedback_contact).setText("13700000000")
        activity.findViewById<View>(R.id.btn_feedback_submit).performClick()
        // Sending is complete once the screen starts its next activity, which must be the feedback
        // list.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(FeedbackListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val sent = server.feedbacks[UserInfo.instance.userId]!!.single()
        assertEquals(listOf("阅读器偶尔卡顿", "13700000000"), listOf(sent["content"], sent["contact"]))
        // The pic field must contain one of the uploaded keys, so the picture was uploaded and the
        // feedback names it; the field's value is the failure message.
        assertTrue(sent["pic"].toString(), server.uploads.keys.any { sent["pic"].toString().contains(it) })

        server.faqs += mapOf("question" to "如何离线阅读？", "answer" to "在作品页下载。")
        val lists = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        waitFor { Screen.texts(lists).containsAll(listOf("如何离线阅读？", "在作品页下载。")) }
        // The 我的反馈 tab lists the user's own feedback, including the one just sent.
        Screen.tap(lists, "我的反馈")
        waitFor { "阅读器偶尔卡顿" in Screen.texts(lists) }
    }

    @Test
    fun newTabShowsTheNewestFirstAndAPullDownRefreshesIt() {
        // n2 carries 200 against n1's 100, so 新作 counts as the newer work and must be drawn first.
        server.works += MojuServer.Work("n1", "旧作", "日常", 0, 1, 100L, "简介一")
        server.works += MojuServer.Work("n2", "新作", "日常", 0, 1, 200L, "简介二")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "旧作" in Screen.texts(main.get()) }
        val texts = Screen.texts(main.get())
        // Both summaries are drawn, and the newer title appears before the older.
        assertTrue(texts.containsAll(listOf("简介一", "简介二")) && texts.indexOf("新作") < texts.indexOf("旧作"))
        server.works += MojuServer.Work("n3", "更新之作", "日常", 0, 1, 300L, "")
        val refresh = main.get().findViewById<View>(R.id.sl_new_moju_list)
        val now = SystemClock.uptimeMillis()
        // A hand-built pull: down at y 200, thirteen moves from 300 to 1500 in steps of 100 px,
        // and up at 1500. Each event's time grows with its y, so the drag spans 1.6 s.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540f, 200f, 0))
        for (y in 300..1500 step 100) refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 540f, y.toFloat(), 0))
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 1600, MotionEvent.ACTION_UP, 540f, 1500f, 0))
        // All three titles end in 作, so the first such text is the top card, which after the
        // refresh must be the newly added work.
        waitFor { Screen.texts(main.get()).first { it.endsWith("作") } == "更新之作" }
        main.destroy()
    }

    @Test
    fun announcementOpensItsWorkAndItsHtmlLinkOpensTheLinkedOne() {
        logIn("13400000000")
        server.works += MojuServer.Work("a8", "链接作品", "悬疑", 2, 1, 1L, "")
        // The content carries an HTML link to another work, a8, while the notice's own id is a9.
        server.announcements += mapOf("objectID" to "a9", "title" to "版本更新", "noticeType" to 0,
            "noticeContent" to "新功能<a href=\"moju://article?articleId=a8\">去看看</a>")
        // The screen is opened with fragmentType 2, and the announcements list is the
        // MessageFragment whose type argument is -1.
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java).putExtra("fragmentType", 2)
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single { it.arguments?.getInt("type") == -1 }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_message)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Tapping the row opens the notice's own work, with objectID passed as articleId.
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MojuActivity::class.java.name, opened.component?.className)
        assertEquals("a9", opened.getStringExtra("articleId"))

        val text = list.getChildAt(0).findViewById<AnnouncementsHeader>(R.id.tv_announce_content).textView
        // The drawn text has the HTML tags removed, leaving 新功能去看看.
        assertTrue(Screen.texts(activity).containsAll(listOf("版本更新", "新功能去看看")))
        val link = (text.text as Spannable).let { it.getSpanStart(it.getSpans(0, it.length, URLSpan::class.java).single()) }
        val now = SystemClock.uptimeMillis()
        // x is the boundary between the link's first and second characters and y lies one pixel
        // into the first line, so the offset found, link+1, falls inside the span.
        val x = text.layout.getPrimaryHorizontal(link + 1) + text.totalPaddingLeft
        // The finger-up goes straight to the text's movement method, with no down event before it.
        text.movementMethod.onTouchEvent(text, text.text as Spannable, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, text.totalPaddingTop + 1f, 0))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("a8", shadowOf(activity).nextStartedActivity.getStringExtra("articleId"))
    }

    @Test
    fun likesAndCommentsTabShowsWhatWasSaidOnWhichWorkAndOpensTheThread() {
        logIn("13000000000")
        // Three notices for the user: a comment on 第五部, a like from 路人乙, and one whose content
        // must stay off this tab.
        server.notices[server.userIdOf("13000000000")!!] = mutableListOf(
            mapOf("objectID" to "c5", "parentId" to "w5", "noticeType" to 101, "sendUserName" to "路人", "noticeContent" to "同感", "title" to "第五部", "time" to 1L),
            mapOf("objectID" to "c5", "parentId" to "w5", "noticeType" to 102, "sendUserName" to "路人乙", "noticeContent" to "好看", "time" to 2L),
            mapOf("objectID" to "w6", "noticeType" to 103, "noticeContent" to "作品已通过审核", "time" to 3L))
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        waitFor { "同感" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        // The like notice is drawn as one line joining the sender's name, a fixed phrase and the
        // content.
        assertTrue(texts.containsAll(listOf("路人", "第五部", "路人乙 赞了你的评论：好看")))
        // Exactly one end-of-list footer is drawn.
        assertEquals(1, texts.count { it == "没有更多了" })
        assertTrue("作品已通过审核" !in texts)
        Screen.tap(activity, "同感")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ReplyActivity::class.java.name, opened.component?.className)
        assertEquals("c5", opened.getStringExtra("commentId"))
        // The thread opens with the notice's objectID as the comment and its parentId as the work.
        assertEquals("w5", opened.getStringExtra("articleId"))
    }

    @Test
    fun draftOpensInTheEditorAndIsDeletedAndNewWorkOpensAnEmptyEditor() {
        logIn("13600000000")
        // d1 is a plain draft, while d2 has status 2 and carries a review opinion.
        server.userWorks[server.userIdOf("13600000000")!!] = mutableListOf(
            mapOf("articleId" to "d1", "title" to "第一稿", "status" to 0, "addTime" to 5001L, "lastUpdateTime" to 5002L),
            mapOf("articleId" to "d2", "title" to "退回稿", "status" to 2, "opinion" to "请修改简介", "addTime" to 5001L, "lastUpdateTime" to 5002L))
        val activity = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_moju_work)
        waitFor { Screen.texts(activity).containsAll(listOf("第一稿", "草稿", "退回稿")) }
        // Only the sent-back work offers its review opinion.
        assertEquals(1, Screen.texts(activity).count { it == "查看审核意见" })
        Screen.tap(activity, "查看审核意见")
        assertEquals("请修改简介", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        Screen.tap(activity, "第一稿")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        // The editor receives the draft's id, enterType 2 and offlineType 0; the -1 defaults would
        // show up if an extra were missing.
        assertEquals(listOf("d1", 2, 0), listOf(editor.getStringExtra("articleId"), editor.getIntExtra("enterType", -1), editor.getIntExtra("offlineType", -1)))
        activity.findViewById<TopBar>(R.id.top_work).findViewById<View>(R.id.tv_top_bar_right).performClick()
        val empty = shadowOf(activity).nextStartedActivity
        // The top bar's right action starts the editor with no articleId and the same enterType.
        assertEquals(listOf(null, 2), listOf(empty.getStringExtra("articleId"), empty.getIntExtra("enterType", -1)))
        // The first row, d1, is long-pressed, and the positive button of the dialog that follows
        // confirms the delete.
        list.getChildAt(0).performLongClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.userWorks[server.userIdOf("13600000000")]!!.none { it["articleId"] == "d1" } }
        // The row disappears from the screen once the server has removed the work.
        waitFor { "第一稿" !in Screen.texts(activity) }
    }

    /** The favourites screen of a user who saved the works f1 to fn, and the user's id. */
    private fun openFavourites(phone: String, n: Int): Pair<FavoriteActivity, String> {
        // Favourite k gets the title 收藏k and addTime k.
        logIn(phone)
        val userId = server.userIdOf(phone)!!
        // Rows that other tests saved in this process-wide database would otherwise come first.
        com.ixberel.moju.db.AppDatabase.getInstance().mojuDao.clearFavorites()
        server.favorites[userId] = (1..n).map { mapOf("articleId" to "f$it", "title" to "收藏$it", "addTime" to it.toLong()) }.toMutableList()
        // The activity is started only after the server holds the favourites, so its first load
        // sees them.
        return Robolectric.buildActivity(FavoriteActivity::class.java).setup().get() to userId
    }

    @Test
    fun favouritesAreListedSelectedAllAndDeleted() {
        val (activity, userId) = openFavourites("13500000000", 2)
        val list = activity.findViewById<RecyclerView>(R.id.rl_favorite_list)
        waitFor { (list.adapter as FavoriteAdapter).currentList.any { it.articleId == "f2" } }
        // A hand-made layout gives the list its rows before the edit actions.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The top bar's right action enters edit mode; in the bottom bar, left then right select
        // every row and delete them.
        activity.findViewById<TopBar>(R.id.top_favorite).findViewById<View>(R.id.tv_top_bar_right).performClick()
        val bottom = activity.findViewById<BottomOperator>(R.id.bo_favorite)
        bottom.findViewById<View>(R.id.tv_bottom_left).performClick()
        bottom.findViewById<View>(R.id.tv_bottom_right).performClick()
        waitFor { server.favorites[userId]!!.isEmpty() }
    }

    @Test
    fun aLongFavouritesListLoadsPageAfterPageAndDeletesOnlyTheTickedRows() {
        val (activity, userId) = openFavourites("13500000001", 45)
        val list = activity.findViewById<RecyclerView>(R.id.rl_favorite_list)
        val adapter = list.adapter as FavoriteAdapter
        // A first page of 20 rows; each drag down below brings one more page, 40 rows, then the
        // last 5.
        waitFor { adapter.itemCount == 20 }
        Screen.draw(activity)
        for (count in listOf(40, 45)) {
            Screen.drag(activity, list, 800, 10)
            waitFor { adapter.itemCount == count }
        }
        activity.findViewById<TopBar>(R.id.top_favorite).findViewById<View>(R.id.tv_top_bar_right).performClick()
        // Each laid-out row's tag is its FavoriteModel, which pairs the articleId with that row's
        // checkbox; rows not currently on screen are not seen.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) }.map { (it.tag as com.ixberel.moju.bean.FavoriteModel).articleId to it.findViewById<android.widget.CheckBox>(R.id.cb_favorite) } }
        // Clicks the checkbox of the row holding the id, then runs whatever the click posted.
        val tick = { id: String -> rows().single { it.first == id }.second.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        Screen.drag(activity, list, 800, 15)
        val last = adapter.currentList.last().articleId
        // The last work is ticked after scrolling to the bottom, where its row is on screen.
        tick(last)
        // Rows reused on the way back show their own tick.
        Screen.drag(activity, list, -800, 15)
        // None of the top rows has been ticked yet, so any checked box here would be the last
        // row's tick carried over by reuse.
        assertEquals(listOf<String>(), rows().filter { it.second.isChecked }.map { it.first })
        val first = adapter.currentList.first().articleId
        tick(first)
        activity.findViewById<BottomOperator>(R.id.bo_favorite).findViewById<View>(R.id.tv_bottom_right).performClick()
        // The wait is for at most 43 works left; the exact check then requires that only the two
        // ticked works are gone.
        waitFor { server.favorites[userId]!!.size <= 43 }
        assertEquals((1..45).map { "f$it" } - listOf(first, last), server.favorites[userId]!!.map { it["articleId"] })
    }

    @Test
    fun myWorksFetchesThePublishSettingsThatTheCategoryAndTagScreensOffer() {
        // 日常 has objectId 4, which is the id the category screen must return.
        server.categories += listOf(mapOf("objectName" to "悬疑", "objectId" to 3), mapOf("objectName" to "日常", "objectId" to 4))
        server.tagGroups += mapOf("tcId" to 1, "tcName" to "风格", "count" to 2, "type" to 0,
            "tags" to listOf(mapOf("tagId" to 11, "tagName" to "轻松"), mapOf("tagId" to 12, "tagName" to "烧脑")))
        // Opening the works screen is what fills both local publish tables.
        Robolectric.buildActivity(WorkActivity::class.java).setup()
        val dao = com.ixberel.moju.db.AppDatabase.getInstance().publishDao
        waitFor { dao.getAllCategories().size == 2 && dao.getAllTagGroups().size == 1 }
        // pageType picks what TagActivity lists, 0 the tag groups and 1 the categories, as the
        // checks below show; no tags start selected.
        val tagScreen = { pageType: Int -> Robolectric.buildActivity(TagActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TagActivity::class.java)
            .putExtra("pageType", pageType).putIntegerArrayListExtra("tags", arrayListOf())).setup().get() }
        // A group's heading includes its count, 2, as the most tags that may be picked.
        assertTrue(Screen.texts(tagScreen(0)).containsAll(listOf("风格（最多选2个）", "轻松", "烧脑")))
        val categories = tagScreen(1)
        Screen.tap(categories, "日常")
        categories.findViewById<TopBar>(R.id.top_tag).findViewById<View>(R.id.tv_top_bar_right).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(categories).resultCode)
        assertEquals(4, shadowOf(categories).resultIntent.getIntExtra("categoryId", -1))
    }

    @Test
    fun aWorkThatTheAppPublishedAndReviewSentBackOpensInTheEditorWithItsDraft() {
        logIn("13600000001")
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        // The agreement activity serves only as the owner the PublishViewModel is taken from.
        val publish = androidx.lifecycle.ViewModelProvider(agreement).get(app.viewmodel.PublishViewModel::class.java)
        publish.publishDraft(com.ixberel.moju.bean.WorkModel(0L, 0L, null, "", 0, "第一章", "简介", 1, null, null, null, null, null, null, 0,
            "新书", null, 1, null, null, 3, null, null, "", "", "", 0, null, listOf(), arrayListOf())) {}
        // The published list is read while holding its own lock.
        waitFor { synchronized(server.published) { server.published.isNotEmpty() } }
        val articleId = server.published.single()["articleId"].toString()
        // Review gives the work back to its writer.
        server.userWorks[server.userIdOf("13600000001")!!] = mutableListOf(server.published.single() + ("status" to 2))
        val works = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        waitFor { "新书" in Screen.texts(works) }
        Screen.tap(works, "新书")
        waitFor { shadowOf(works).peekNextStartedActivity() != null }
        // The editor is built from the exact intent the works screen started.
        val editor = Robolectric.buildActivity(MojuActivity::class.java, shadowOf(works).nextStartedActivity).setup().get()
        val shown = ((editor.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as TextView).text.toString()
        // The editor's first content view is a text view whose text must name the draft and the
        // server's articleId; that text is also the failure message.
        assertTrue(shown, shown.contains("draft") && shown.contains("articleId = $articleId"))
    }

    @Test
    fun authorAgreementIsRecordedAndTheScreenClosesAccepted() {
        logIn("13300000000")
        val activity = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        // Agreeing closes the screen with RESULT_OK and records the user on the server as an
        // author.
        activity.findViewById<View>(R.id.btn_agree).performClick()
        waitFor { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(server.userIdOf("13300000000") in server.authors)
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * tree holds none.
     */
    private fun editTextIn(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { editTextIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun nicknameIsChangedOnTheServerAndShownOnTheUsersComments() {
        logIn("13500000000")
        val userId = server.userIdOf("13500000000")!!
        // The comment is stored under the user's old display name.
        server.comments["w4"] = mutableListOf(MojuServer.Comment("c4", userId, "用户$userId", "先评一句", 1L))
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val row = activity.findViewById<SettingItem>(R.id.s_info_nickname)
        // Clicking the row opens a dialog whose text field editTextIn finds.
        row.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        editTextIn(dialog.window!!.decorView)!!.setText("夜航船")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row's right-hand text shows the new name.
        waitFor { row.findViewById<TextView>(R.id.tv_setting_right).text.toString() == "夜航船" }
        assertEquals("夜航船", server.profiles[server.userIdOf("13500000000")]!!["nickname"])
        assertEquals("夜航船", UserInfo.instance.nickname)
        val comments = openComments("w4")
        // The comment stored under the old name must now be listed under 夜航船.
        waitFor { Screen.texts(comments).containsAll(listOf("夜航船", "先评一句")) }
    }

    @Test
    fun genderBirthdayAndSignatureAreSaved() {
        logIn("13100000000")
        // Read afresh on each call; the map is empty while the server has no profile for the user.
        val profile = { server.profiles[server.userIdOf("13100000000")] ?: mapOf<String, Any?>() }
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val head = activity.findViewById<android.widget.ImageView>(R.id.iv_user_info_head)
        // The avatar has loaded and been laid out before the labels are read.
        waitFor { head.drawable != null && head.isShown && head.width > 0 }
        assertTrue(Screen.texts(activity).containsAll(listOf("头像", "昵称", "性别", "生日", "个人简介")))
        // 确定 belongs to the date picker, which isn't shown yet.
        assertTrue("确定" !in Screen.texts(activity))
        val gender = activity.findViewById<SettingItem>(R.id.s_info_gender)
        gender.performClick()
        val choices = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The second choice is 男, which the server stores as 1.
        shadowOf(choices.listView).performItemClick(1)
        waitFor { gender.findViewById<TextView>(R.id.tv_setting_right).text.toString() == "男" }
        assertEquals(1, profile()["sex"])

        Screen.tap(activity, "生日")
        assertTrue("确定" in Screen.texts(activity))
        // DatePicker months count from 0, so 3 is April, which gives 1990-04-05.
        activity.findViewById<android.widget.DatePicker>(R.id.dp_birthday_picker).updateDate(1990, 3, 5)
        activity.findViewById<View>(R.id.tv_date_picker_sure).performClick()
        waitFor { UserInfo.instance.getBirthdayString() == "1990-04-05" }
        // The server receives the date as the epoch milliseconds of local midnight, since
        // SimpleDateFormat parses in the default time zone.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").parse("1990-04-05")!!.time, profile()["birthday"])

        activity.findViewById<View>(R.id.v_user_brief_bg).performClick()
        // The brief editor is built from the intent the info screen started.
        val brief = Robolectric.buildActivity(com.ixberel.moju.view.mine.BriefEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        brief.findViewById<EditText>(R.id.et_brief_input).setText("一句话")
        brief.findViewById<TopBar>(R.id.top_edit).findViewById<View>(R.id.tv_top_bar_right).performClick()
        waitFor { profile()["signature"] == "一句话" }
    }

    /** A splash ad in force for the next hour. */
    private fun splashAd(adId: String) = mapOf("adId" to adId, "cover" to "http://127.0.0.1/ad.png", "coverHeight" to 1600, "coverWidth" to 1080,
        "duration" to 3, "endTime" to System.currentTimeMillis() + 3_600_000, "type" to 0, "url" to "http://127.0.0.1/ad")

    @Test
    fun adFetchedAtOneStartIsShownAtTheNextWithASkip() {
        server.ads += splashAd("ad1")
        // The first start only fetches the ad into the local table.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { com.ixberel.moju.db.AppDatabase.getInstance().configDao.getAllAdvers().any { it.adId == "ad1" } }
        // The second start finds the stored ad and shows it with a skip button.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val skip = splash.findViewById<View>(R.id.btn_ad_skip)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        // Collects every started activity in order, since the main screen need not be the first
        // one started.
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), MainActivity::class.java.name in opened)
    }

    @Test
    fun aNewUserSeesNoSplashAdBeforeTheServersDaysAndAnEmptyEntryIsPassedOver() {
        // An entry whose endTime is 1 ms after the epoch has long expired.
        val expired = com.google.gson.Gson().fromJson("{\"adId\":\"old\",\"cover\":\"\",\"endTime\":1}", com.ixberel.moju.bean.AdvertisementModel::class.java)
        // From an expired entry and a null, no ad is chosen.
        assertEquals(null, app.config.AdDisplayManager.selectAd(0, listOf(expired, null)))
        // The server sets advewUserDay to 3 and the user here is new, so the stored ad must not
        // show.
        server.advewUserDay = 3
        server.ads += splashAd("ad2")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { com.ixberel.moju.db.AppDatabase.getInstance().configDao.getAllAdvers().any { it.adId == "ad2" } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.btn_ad_skip).visibility)
        // The splash goes straight on to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun replyIsPostedInTheThreadAndDeletedByItsWriter() {
        logIn("13400000000")
        val writer = server.userIdOf("13400000000")!!
        val comment = MojuServer.Comment("c1", writer, "用户$writer", "好看", 1L)
        server.comments["w7"] = mutableListOf(comment)
        val activity = openThread("w7", "c1")
        val list = activity.findViewById<RecyclerView>(R.id.rv_reply)
        // The thread's first row is the comment itself, so the list has one row before any reply.
        waitFor { list.adapter!!.itemCount == 1 }
        activity.findViewById<EditText>(R.id.et_post_comment).setText("同感")
        activity.findViewById<View>(R.id.tv_post_comment_send).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        // The reply is stored under the comment on the server.
        assertEquals("同感", comment.replies.single().comment)

        // deleteReply is called directly with the id the server gave the reply.
        activity.deleteReply(comment.replies.single().commentId)
        waitFor { comment.replies.isEmpty() }
        // Deleting the reply also closes the thread screen.
        waitFor { activity.isFinishing }
    }

    @Test
    fun aLongThreadLoadsItsNextPageAtTheEndAndReusedRowsShowTheirOwnReply() {
        val comment = MojuServer.Comment("c1", "u0", "楼主", "好看", 1L)
        // Reply i is written by 读者i and reads 回复i, so the two texts in a row share one number.
        for (i in 1..25) comment.replies += MojuServer.Comment("r$i", "u$i", "读者$i", "回复$i", i.toLong())
        server.comments["w7"] = mutableListOf(comment)
        val activity = openThread("w7", "c1")
        val list = activity.findViewById<RecyclerView>(R.id.rv_reply)
        // The first page holds PAGE_SIZE rows.
        waitFor { list.adapter!!.itemCount == MojuServer.PAGE_SIZE }
        Screen.drag(activity, list, 800, 10)
        // 26 rows: the comment and all 25 replies.
        waitFor { list.adapter!!.itemCount == 26 }
        Screen.drag(activity, list, 800, 4)
        assertTrue("回复25" in Screen.texts(activity))
        Screen.drag(activity, list, -800, 20)
        // Each drawn reply sits in its row beside the name of its own writer.
        val drawn = Screen.drawn(activity)
        // For each drawn reply, finds the single 读者 name inside the same row; single() fails if
        // the row shows none or two.
        val rows = drawn.filter { it.text.matches(Regex("回复\\d+")) }.map { reply ->
            reply.text.toString() to drawn.single { it.text.startsWith("读者") && Screen.inside(it, list.findContainingItemView(reply)!!) }.text.toString() }
        // More than three rows must be checked, so rebound rows are included.
        assertTrue(rows.size > 3)
        // Every 回复N must sit beside 读者N.
        assertEquals(rows.map { it.first.replace("回复", "读者") }, rows.map { it.second })
    }

    @Test
    fun threadMenuLetsTheWriterDeleteTheCommentAndOthersReportIt() {
        logIn("13200000001")
        val writer = server.userIdOf("13200000001")!!
        server.comments["w9"] = mutableListOf(MojuServer.Comment("mine", writer, "我", "自己的", 1L), MojuServer.Comment("theirs", "1", "别人", "别人的", 2L))
        // Waits until the thread lists something, opens the top bar's menu, and returns the
        // dialog's list so an item can be chosen.
        val menu = { activity: ReplyActivity ->
            waitFor { (activity.findViewById<RecyclerView>(R.id.rv_reply).adapter?.itemCount ?: 0) > 0 }
            activity.findViewById<TopBar>(R.id.top_reply).findViewById<View>(R.id.tv_top_bar_right).performClick()
            shadowOf((ShadowAlertDialog.getLatestDialog() as AlertDialog).listView)
        }
        // The writer opens the thread from the work's comment list.
        val comments = openComments("w9")
        waitFor { "自己的" in Screen.texts(comments) }
        Screen.tap(comments, "自己的")
        val own = Robolectric.buildActivity(ReplyActivity::class.java, shadowOf(comments).nextStartedActivity).setup().get()
        // In the writer's own thread, the first menu item deletes the comment and closes the
        // screen.
        menu(own).performItemClick(0)
        waitFor { own.isFinishing && server.comments["w9"]!!.none { it.commentId == "mine" } }

        // A report reason is added to the local table so the menu on someone else's comment offers
        // it; its 3 is what the report sends as reportType.
        com.ixberel.moju.db.AppDatabase.getInstance().configDao.insertReports(listOf(com.ixberel.moju.bean.ReportItem("广告", 3, 1)))
        val theirs = openThread("w9", "theirs", fromNotify = true)
        menu(theirs).performItemClick(0)
        // The report names the work, w9, not the comment, and the list is read while holding its
        // lock.
        waitFor { synchronized(server.reports) { server.reports.any { it["objectId"] == "w9" && it["reportType"] == "3" } } }
    }

    @Test
    fun startFetchesTheServerConfigUploadsTheLaunchLogAndTheMainScreenOffersTheUpdate() {
        // The config the server hands out: an update url and description with appSubVersion 99999.
        server.serverConfig += mapOf("serverUrl" to "http://127.0.0.1/", "appSubVersion" to 99999,
            "updateUrl" to "http://127.0.0.1/moju.apk", "updateDesc" to "修复问题")
        // No activity is started before these waits, so the config fetch and the launch log come
        // from the application's start alone.
        waitFor { FileUtil.getString("update_url") == "http://127.0.0.1/moju.apk" }
        // A log line holding 21001 and this launch's id, separated by commas.
        waitFor { synchronized(server.logs) { server.logs.any { it.contains("21001,${MojuApplication.instance.launchId},") } } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main screen opens with a dialog already showing.
        assertTrue(ShadowAlertDialog.getLatestDialog()?.isShowing == true)
        main.destroy()
    }

    @Test
    fun anAppConfigFetchThatFailedAtTheStartIsMadeAgainAtTheNextCheck() {
        // failOnce lists /config/app; the check below that the list has emptied shows the request
        // was made.
        server.failOnce += "/config/app"
        server.appConfig["categories"] = listOf(mapOf("categoryId" to 71, "categoryName" to "重来的分类"))
        // Waiting for the launch log gives start-up time to make that failed request.
        waitFor { synchronized(server.logs) { server.logs.any { it.contains("21001,${MojuApplication.instance.launchId},") } } }
        assertTrue(server.failOnce.isEmpty())
        // A second check, called by hand, must fetch the config again and store its categories.
        kotlinx.coroutines.runBlocking { app.api.DataSyncer.checkConfig() }
        assertTrue(com.ixberel.moju.db.AppDatabase.getInstance().configDao.getAllCategories().any { it.categoryName == "重来的分类" })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun avatarFromTheGalleryIsCroppedUploadedKeptAfterARestartAndShownOnTheUsersComments() {
        logIn("13200000000")
        val userId = server.userIdOf("13200000000")!!
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        Screen.tap(activity, "头像")
        // The dialog's second item opens the gallery, an intent on the external images uri.
        shadowOf((ShadowAlertDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)
        val picked = java.io.File(activity.cacheDir, "gallery.png")
        // A 200x200 PNG written to the cache is returned as the gallery's pick.
        picked.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Receiving the pick starts the crop screen, which is built next from that same intent.
        val crop = shadowOf(activity).nextStartedActivity
        val clip = Robolectric.buildActivity(com.ixberel.moju.widget.clipimage.ClipImageActivity::class.java, crop).setup().get()
        waitFor { clip.findViewById<com.ixberel.moju.widget.clipimage.ClipImageLayout>(R.id.clipImageLayout).clipImageView.drawable != null }
        // The confirm view is tapped by its own text, whatever that text is.
        Screen.tap(clip, clip.findViewById<TextView>(R.id.tv_clip_ok).text.toString())
        waitFor { clip.isFinishing }
        // The crop's result code and intent go back to the info screen as its result.
        shadowOf(activity).receiveResult(crop, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        waitFor { server.uploads.isNotEmpty() }
        // The uploaded picture's address on this server, built from the api_url port and the
        // single upload key.
        val url = "http://127.0.0.1:${Uri.parse(activity.getString(R.string.api_url)).port}/uploads/${server.uploads.keys.single()}"
        waitFor { server.profiles[userId]?.get("head") == url }
        // What a restart reads back from storage.
        waitFor { UserInfo.newInstance.head == url }

        // A comment by the user, whose listing must carry the new avatar address.
        server.comments["w8"] = mutableListOf(MojuServer.Comment("c8", userId, "用户$userId", "换了头像", 1L))
        val comments = openComments("w8")
        waitFor { "换了头像" in Screen.texts(comments) }
        assertEquals(url, (comments.findViewById<RecyclerView>(R.id.rl_comment_list).adapter as CommentAdapter).currentList.single().head)
    }

    @Test
    fun bridgeDownloadsAPictureReportingItsProgress() {
        // A 64x64 PNG is served under uploads/pictures/shared.png.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        server.uploads["pictures/shared.png"] = bytes
        // api_url plus the relative path gives the address the bridge downloads from.
        val url = RuntimeEnvironment.getApplication().getString(R.string.api_url) + "uploads/pictures/shared.png"
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        // Set from the promise, to either the resolved value or the reject message.
        var outcome: Any? = null
        RNBridgeImageUtil(context).downloadImageWithUrl(url, 0, object : Promise {
            override fun resolve(value: Any?) { outcome = value }
            override fun reject(message: String?) { outcome = message }
        })
        waitFor { outcome != null }
        assertEquals("success", outcome)
        // One of the emitted events is the reminder event with progress 100.
        assertTrue(context.emittedEvents.any { it[0] == "DownloadImageEventReminder" && (it[1] as WritableNativeMap).getInt("progress") == 100 })
    }

    @Test
    fun reportIsSentAndTheScreenCloses() {
        // objectType and reportType go in as ints, yet the server must record every field as a
        // string.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("objectId", "w3").putExtra("objectType", 1).putExtra("reportType", 99)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_report_input).setText("内容抄袭")
        activity.findViewById<View>(R.id.tv_top_bar_right).performClick()
        waitFor { server.reports.isNotEmpty() }
        // The token is left out of the comparison, so only the fields the screen sent are checked.
        assertEquals(mapOf("objectId" to "w3", "objectType" to "1", "reportType" to "99", "content" to "内容抄袭"),
            server.reports.single().filterKeys { it != "token" })
        // Each round moves the clock a second ahead, so a screen that closes after a delay
        // finishes within the wait.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); activity.isFinishing }
    }
}
