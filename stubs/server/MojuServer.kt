// Stand-in for the app's remote HTTP API: a local server on 127.0.0.1 with in-memory data and the rules the app
// relies on. Served so far: the home lists (hot and new, 20 a page from the offset), the phone log-in (a code is
// made per number when asked for, and only that code logs the number in), comments (posted with a session
// token, listed hot (order 1, most liked first) or new, liked and unliked once per user), search over titles
// (hot keywords are the most read titles), events, messages (announcements for all, notices per user: a reply
// or a like tells the comment's writer; the likes-and-comments tab (type 1) holds types 100 to 102, the notices tab the rest) and
// feedback (FAQ, each user's own feedback, new feedback stored), and each user's own works (listed with their
// count, deleted while a draft (status 0) or sent back (status 2)), profile changes by the signed-in user (nickname,
// signature, sex, birthday and head; a comment or reply shows its writer's nickname and head as the profile has them),
// the splash ads in force, reply threads (the comment first, then its replies oldest first; a reply or a
// comment is deleted only by its writer), each user's favourites, a work's detail (a published one, or a user's own work or draft) and content type, reports,
// the author agreement, the start-up config (server config, config check with a temporary user id, app
// config with its categories and report reasons, fingerprint), uploaded logs, the publish settings (categories and tag groups) and published works
// (kept under review, status 1; the request carries no session, so they belong to no user). It also takes the
// picture uploads the Qiniu SDK sends to the upload host the settings name: /qiniu/token hands out a key, an
// upload token in Qiniu's form (access key, signature, encoded policy) and the address the picture will have;
// a multipart POST to / stores the file under its key, and GET /uploads/<key> gives it back. Other paths answer 404 with an error body.
// The start loads its data from moju-data.json beside this file; tests seed their own.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

class MojuServer(port: Int) {

    data class Comment(val commentId: String, val userId: String, val nickName: String, val comment: String,
                       val time: Long, val likers: MutableSet<String> = mutableSetOf(),
                       val replies: MutableList<Comment> = mutableListOf())

    data class Work(val articleId: String, val title: String, val categoryName: String, val contentType: Int,
                    val clickCount: Int, val finalizedTime: Long, val brief: String)

    private val gson = Gson()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val works = mutableListOf<Work>()
    private val codes = mutableMapOf<String, String>()
    private val passwords = mutableMapOf<String, String>()
    private val userIds = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, String>()
    val comments = mutableMapOf<String, MutableList<Comment>>()
    val events = mutableListOf<Map<String, Any?>>()
    val announcements = mutableListOf<Map<String, Any?>>()
    val notices = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val faqs = mutableListOf<Map<String, Any?>>()
    val feedbacks = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val userWorks = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val profiles = mutableMapOf<String, MutableMap<String, Any?>>()
    val ads = mutableListOf<Map<String, Any?>>()
    val favorites = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val reports = mutableListOf<Map<String, String>>()
    val authors = mutableSetOf<String>()
    val serverConfig = mutableMapOf<String, Any?>()
    val logs = mutableListOf<String>()
    val categories = mutableListOf<Map<String, Any?>>()
    val tagGroups = mutableListOf<Map<String, Any?>>()
    val published = mutableListOf<Map<String, Any?>>()
    val uploads = mutableMapOf<String, ByteArray>()
    /** The days a new user goes without splash ads. */
    var advewUserDay = 0
    /** Paths whose next request fails with a server error (HTTP 500), once each. */
    val failOnce = mutableSetOf<String>()
    /** The app config: categories and report reasons, among others. */
    val appConfig = mutableMapOf<String, Any?>()
    private val port = port

    init {
        http.createContext("/") { exchange -> answer(exchange) }
    }

    fun start() = apply { http.start() }

    /** Adds the works, events, FAQ, announcements, publish settings, ads and app config of a data file like moju-data.json. */
    fun load(file: java.io.File) = apply {
        val data = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            .fromJson<Map<String, Any?>>(file.readText(), object : TypeToken<Map<String, Any?>>() {}.type)
        fun list(key: String) = (data[key] as? List<*> ?: listOf<Any>()).map { @Suppress("UNCHECKED_CAST") (it as Map<String, Any?>) }
        works += gson.fromJson<List<Work>>(gson.toJson(data["works"]), object : TypeToken<List<Work>>() {}.type)
        events += list("events")
        faqs += list("faqs")
        announcements += list("announcements")
        categories += list("categories")
        tagGroups += list("tagGroups")
        ads += list("ads")
        @Suppress("UNCHECKED_CAST")
        appConfig += data["appConfig"] as? Map<String, Any?> ?: mapOf()
    }

    fun stop() = http.stop(0)

    /** The code last sent to a number, as the phone would receive it by SMS. */
    fun sentCode(phone: String): String? = synchronized(codes) { codes[phone] }

    fun setPassword(phone: String, password: String) = synchronized(passwords) { passwords[phone] = password }

    private fun answer(exchange: HttpExchange) {
        if (synchronized(failOnce) { failOnce.remove(exchange.requestURI.path) }) {
            exchange.sendResponseHeaders(500, -1)
            return exchange.close()
        }
        val uploaded = exchange.requestURI.path.removePrefix("/uploads/")
        if (exchange.requestMethod == "GET" && uploaded != exchange.requestURI.path) {
            val bytes = synchronized(uploads) { uploads[uploaded] }
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
            return
        }
        if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/") {
            return reply(exchange, storeUpload(exchange))
        }
        val query = params(exchange.requestURI.rawQuery)
        val form = if (exchange.requestMethod == "POST") params(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) else mapOf()
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val path = exchange.requestURI.path
        val like = Regex("/v2/article/([^/]+)/comment/([^/]+)/like").matchEntire(path)
        val notice = Regex("/v2/notification/([^/]+)/comment/([^/]+)/replies").matchEntire(path)
        val thread = notice ?: Regex("/article/([^/]+)/comment/([^/]+)/repl(?:ies|y)(?:/([^/]+))?").matchEntire(path)
        val body: Map<String, Any?> = if (thread != null) {
            val articleId = thread.groupValues[1]
            val commentId = thread.groupValues[2]
            replies(notice != null, exchange.requestMethod, articleId, commentId, thread.groupValues.getOrElse(3) { "" }, form["content"],
                form["token"] ?: query["token"] ?: "", offset, query["limit"]?.toIntOrNull() ?: PAGE_SIZE)
        } else if (like != null) {
            like(like.groupValues[1], like.groupValues[2], form["userId"] ?: query["userId"] ?: "", exchange.requestMethod == "POST")
        } else if (path.matches(Regex("/v2/article/[^/]+/comments"))) {
            listComments(path.split("/")[3], query["userId"] ?: "", query["order"]?.toIntOrNull() ?: 1, offset, query["limit"]?.toIntOrNull() ?: PAGE_SIZE)
        } else if (path.matches(Regex("/article/[^/]+/comment")) && exchange.requestMethod == "POST") {
            addComment(path.split("/")[2], form["comment"] ?: "", form["token"] ?: "")
        } else if (path.matches(Regex("/article/[^/]+/comment/[^/]+")) && exchange.requestMethod == "DELETE") {
            deleteComment(path.split("/")[2], path.split("/")[4], query["token"] ?: "")
        } else if (path.matches(Regex("/dialogs/[^/]+/favorites"))) {
            ok("count" to (favorites[path.split("/")[2]]?.size ?: 0), "articles" to (favorites[path.split("/")[2]] ?: listOf<Any>()).drop(offset).take(query["limit"]?.toIntOrNull() ?: PAGE_SIZE))
        } else if (path.startsWith("/favorite/") && exchange.requestMethod == "DELETE") {
            synchronized(favorites) { favorites[query["userId"]]?.removeAll { it["articleId"] == path.removePrefix("/favorite/") } }
            ok()
        } else if (path.matches(Regex("/articles/[^/]+/contenttype"))) {
            works.find { it.articleId == path.split("/")[2] }?.let { ok("contentType" to it.contentType) } ?: failure(404, "no such work")
        } else if (path.startsWith("/dialogs/account/") && exchange.requestMethod == "POST") {
            updateProfile(path.removePrefix("/dialogs/account/"), form)
        } else if (path.startsWith("/dialogs/") && exchange.requestMethod == "DELETE") {
            deleteWork(path.removePrefix("/dialogs/"), query["token"] ?: "")
        } else if (path.matches(Regex("/dialogs/[^/]+")) && exchange.requestMethod == "GET" && detail(path.removePrefix("/dialogs/")) != null) {
            ok("dialog" to detail(path.removePrefix("/dialogs/")))
        } else when (path) {
            "/reports" -> synchronized(reports) { reports += form; ok() }
            "/qiniu/token" -> {
                val key = "pictures/${UUID.randomUUID()}${query["fileName"] ?: ".jpg"}"
                val policy = gson.toJson(mapOf("scope" to "moju:$key", "deadline" to System.currentTimeMillis() / 1000 + 3600))
                val encoded = java.util.Base64.getUrlEncoder().encodeToString(policy.toByteArray())
                // The middle part is random, not Qiniu's HMAC-SHA1 signature of the encoded
                // policy.
                ok("key" to key, "uptoken" to "stub:${UUID.randomUUID()}:$encoded", "url" to "http://127.0.0.1:$port/uploads/$key")
            }
            "/dialogs/settings" -> ok("categories" to categories, "tags" to tagGroups)
            "/dialogs" -> if (exchange.requestMethod != "POST") failure(404, "not served: GET /dialogs") else synchronized(published) {
                if (form["title"].isNullOrBlank()) return@synchronized failure(5115, "标题不能为空")
                val now = System.currentTimeMillis()
                // Numbered, as the app reads a work's id as a number.
                val work = mapOf("articleId" to (100001 + published.size).toString(), "title" to form["title"], "articleContent" to form["content"],
                    "categoryId" to (form["categoryId"]?.toIntOrNull() ?: 0), "status" to 1, "addTime" to now, "lastUpdateTime" to now,
                    "tags" to listOf<Any>(), "attaches" to listOf<Any>())
                published += work
                ok("dialog" to work)
            }
            "/agreements/authors" -> {
                val userId = synchronized(sessions) { sessions[form["token"] ?: query["token"]] }
                if (userId == null) failure(5003, "请先登录")
                else if (exchange.requestMethod == "POST") { synchronized(authors) { authors += userId }; ok() }
                else ok("agree" to if (userId in authors) 1 else 0)
            }
            "/config/server" -> ok() + serverConfig
            "/config/app/check" -> ok("appConfigIdentifier" to "config-1", "userAppConfigIdentifier" to "user-${query["userId"]}",
                "tempUserId" to if (query["userId"].isNullOrEmpty()) UUID.randomUUID().toString() else "")
            "/config/app" -> ok("officialUsers" to listOf<String>(), "app" to appConfig)
            "/fingerprint" -> ok("values" to "")
            "/logs" -> synchronized(logs) { logs += form["content"] ?: ""; ok() }
            "/works/dialogs" -> synchronized(userWorks) {
                val own = userWorks[synchronized(sessions) { sessions[query["token"]] }] ?: listOf()
                ok("num" to own.size, "dialogs" to own.drop(offset).take(PAGE_SIZE))
            }
            "/dialogs/hot" -> ok("dialogs" to page(works.sortedByDescending { it.clickCount }, offset).map { hot(it) })
            "/dialogs/new" -> ok("dialogs" to page(works.sortedByDescending { it.finalizedTime }, offset).map { new(it) })
            "/searches/hottags" -> ok("results" to works.sortedByDescending { it.clickCount }.take(10)
                .mapIndexed { i, w -> mapOf("title" to w.title, "index" to i + 1) })
            "/dialogs/searches/autocomplete" -> ok("dialogs" to matching(query["q"]).map { mapOf("articleId" to it.articleId, "title" to it.title) })
            "/dialogs/searches" -> ok("searchDialogList" to matching(query["q"]).map { new(it) + ("clickCount" to it.clickCount) })
            "/activities" -> ok("smallActivities" to events)
            "/advertisements" -> ok("advewUserDay" to advewUserDay, "advertisements" to ads.filter {
                System.currentTimeMillis() <= (it["endTime"] as Number).toLong()
            })
            "/notifications" -> messages(query["token"] ?: "", query["type"]?.toIntOrNull() ?: 1, offset)
            "/feedbacks/faqs" -> ok("faqs" to faqs)
            "/feedbacks" -> if (exchange.requestMethod == "POST") addFeedback(form) else synchronized(feedbacks) {
                ok("feedBacks" to (feedbacks[query["userId"]] ?: listOf()).drop(offset).take(query["limit"]?.toIntOrNull() ?: PAGE_SIZE))
            }
            "/dialogs/verification/code" -> sendCode(form["verifyNo"] ?: "")
            "/dialogs/sessions" -> logIn(form["phoneNum"] ?: "", synchronized(codes) { codes[form["phoneNum"]] }, form["verifyCode"])
            "/dialogs/sessions/password" -> logIn(form["phoneNum"] ?: "", synchronized(passwords) { passwords[form["phoneNum"]] }, form["passwd"])
            else -> failure(404, "not served: ${exchange.requestURI.path}")
        }
        reply(exchange, body)
    }

    private fun reply(exchange: HttpExchange, body: Map<String, Any?>) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Lets the signed-in user hold works, as if written in the editor. */
    fun userIdOf(phone: String) = synchronized(userIds) { userIds[phone] }

    /** A work's whole record: a published work from the shelves, else a user's own work or draft as it is listed. */
    private fun detail(articleId: String): Map<String, Any?>? = works.find { it.articleId == articleId }?.let { w ->
        mapOf("articleId" to w.articleId, "title" to w.title, "brief" to w.brief, "contentType" to w.contentType,
            "addTime" to w.finalizedTime, "lastUpdateTime" to w.finalizedTime, "categoryId" to 0, "tags" to listOf<Any>(), "attaches" to listOf<Any>())
    } ?: synchronized(userWorks) { userWorks.values.flatten().find { it["articleId"] == articleId } }

    private fun deleteWork(articleId: String, token: String): Map<String, Any?> = synchronized(userWorks) {
        val own = userWorks[synchronized(sessions) { sessions[token] }] ?: return failure(5003, "请先登录")
        val work = own.find { it["articleId"] == articleId } ?: return failure(404, "no such work")
        if (work["status"] != 0 && work["status"] != 2) return failure(5117, "作品审核中，暂时不能删除")
        own.remove(work)
        ok("publishNum" to own.size)
    }

    private fun deleteComment(articleId: String, commentId: String, token: String): Map<String, Any?> = synchronized(comments) {
        val comment = comments[articleId]?.find { it.commentId == commentId } ?: return failure(404, "no such comment")
        if (synchronized(sessions) { sessions[token] } != comment.userId) return failure(5116, "只能删除自己的评论")
        comments[articleId]!!.remove(comment)
        ok()
    }

    /** A multipart form upload as the Qiniu SDK sends it: the file is kept under the form's key. */
    private fun storeUpload(exchange: HttpExchange): Map<String, Any?> {
        // The upload token is never checked, and errors come back with status 200; Qiniu refuses a
        // bad token with 401.
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return mapOf("error" to "not a multipart upload")
        val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        val fields = body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
        // Qiniu names a file sent without a key by its hash; here that is an error.
        val key = fields["key"] ?: return mapOf("error" to "no key")
        val file = fields["file"]?.toByteArray(Charsets.ISO_8859_1) ?: return mapOf("error" to "no file")
        synchronized(uploads) { uploads[key] = file }
        // Qiniu's hash is its own SHA-1-based etag, not an MD5 hex string.
        return mapOf("key" to key, "hash" to java.security.MessageDigest.getInstance("MD5").digest(file).joinToString("") { "%02x".format(it) })
    }

    /** Only the fields sent change; the answer is the whole profile as it now stands. */
    private fun updateProfile(userId: String, form: Map<String, String>): Map<String, Any?> {
        if (synchronized(sessions) { sessions[form["token"]] } != userId) return failure(5003, "请先登录")
        val profile = synchronized(profiles) { profiles.getOrPut(userId) { mutableMapOf() } }
        form["nickname"]?.let { profile["nickname"] = it }
        form["signature"]?.let { profile["signature"] = it }
        form["head"]?.let { profile["head"] = it }
        form["sex"]?.toIntOrNull()?.let { profile["sex"] = it }
        // The app sends the birthday as a yyyy-MM-dd date; the profile keeps it as milliseconds.
        form["birthday"]?.let { runCatching { java.text.SimpleDateFormat("yyyy-MM-dd").parse(it)!!.time }.getOrNull() }?.let { profile["birthday"] = it }
        return ok("profileInfo" to profile)
    }

    private fun matching(words: String?) =
        if (words.isNullOrBlank()) listOf() else works.filter { it.title.contains(words.trim(), ignoreCase = true) }

    private fun messages(token: String, type: Int, offset: Int): Map<String, Any?> {
        if (type == -1) return ok("announcements" to announcements.drop(offset).take(PAGE_SIZE))
        val userId = synchronized(sessions) { sessions[token] } ?: return failure(5003, "请先登录")
        // Tab 1 holds likes, comments and replies (types 100 to 102); tab 2 every other notice.
        val tab = synchronized(notices) { (notices[userId] ?: listOf()).filter { ((it["noticeType"] as? Int ?: 0) in 100..102) == (type == 1) } }
        return ok("notices" to tab.drop(offset).take(PAGE_SIZE))
    }

    private fun addFeedback(form: Map<String, String>): Map<String, Any?> {
        val content = form["content"] ?: ""
        if (content.isBlank()) return failure(5115, "请填写反馈内容")
        synchronized(feedbacks) { feedbacks.getOrPut(form["userId"] ?: "") { mutableListOf() }.add(0, mapOf("content" to content, "contact" to form["contact"], "pic" to form["pic"])) }
        return ok()
    }

    private fun profileOf(userId: String): Map<String, Any?> = synchronized(profiles) { profiles[userId]?.toMap() } ?: mapOf()

    /** The name a user goes by: the nickname of the profile, else the one given at sign-up. */
    private fun nameOf(userId: String, given: String = "用户$userId") = profileOf(userId)["nickname"] as? String ?: given

    private fun model(articleId: String, c: Comment, userId: String) = mapOf("commentId" to c.commentId, "articleId" to articleId,
        "userId" to c.userId, "nickName" to nameOf(c.userId, c.nickName), "head" to profileOf(c.userId)["head"], "comment" to c.comment,
        "time" to c.time, "likeCount" to c.likers.size, "like" to if (userId in c.likers) 1 else 0)

    private fun reply(articleId: String, parent: Comment, r: Comment) = mapOf("commentId" to parent.commentId, "replyId" to r.commentId,
        "articleId" to articleId, "userId" to r.userId, "nickName" to nameOf(r.userId, r.nickName), "head" to profileOf(r.userId)["head"],
        "comment" to r.comment, "time" to r.time)

    private fun replies(notice: Boolean, method: String, articleId: String, commentId: String, replyId: String, content: String?,
                        token: String, offset: Int, limit: Int): Map<String, Any?> = synchronized(comments) {
        val comment = comments[articleId]?.find { it.commentId == commentId } ?: return failure(404, "no such comment")
        val userId = synchronized(sessions) { sessions[token] }
        val thread = listOf(model(articleId, comment, userId ?: "")) + comment.replies.map { reply(articleId, comment, it) }
        when {
            notice -> ok("comment" to thread.first(), "replies" to thread.drop(1), "articleTitle" to works.find { it.articleId == articleId }?.title)
            method == "GET" -> ok("replies" to thread.drop(offset).take(limit))
            userId == null -> failure(5003, "请先登录")
            method == "POST" -> {
                if (content.isNullOrBlank()) return failure(5115, "回复不能为空")
                val added = Comment(UUID.randomUUID().toString(), userId, nameOf(userId), content, System.currentTimeMillis())
                comment.replies.add(added)
                notify(comment.userId, 101, articleId, comment.commentId, added.nickName, content)
                ok("commentReplyModel" to reply(articleId, comment, added))
            }
            else -> {
                val target = comment.replies.find { it.commentId == replyId } ?: return failure(404, "no such reply")
                if (target.userId != userId) return failure(5116, "只能删除自己的回复")
                comment.replies.remove(target)
                ok()
            }
        }
    }

    /** Tells a comment's writer that someone replied to it or liked it. */
    private fun notify(userId: String, noticeType: Int, articleId: String, commentId: String, sender: String, content: String) =
        synchronized(notices) {
            notices.getOrPut(userId) { mutableListOf() }.add(0, mapOf("objectID" to commentId, "parentId" to articleId,
                "noticeType" to noticeType, "sendUserName" to sender, "noticeContent" to content,
                "title" to works.find { it.articleId == articleId }?.title, "time" to System.currentTimeMillis()))
        }

    private fun listComments(articleId: String, userId: String, order: Int, offset: Int, limit: Int): Map<String, Any?> = synchronized(comments) {
        val all = comments[articleId] ?: mutableListOf()
        val sorted = if (order == 1) all.sortedByDescending { it.likers.size } else all.sortedByDescending { it.time }
        ok("comments" to sorted.drop(offset).take(limit).map { model(articleId, it, userId) })
    }

    private fun addComment(articleId: String, text: String, token: String): Map<String, Any?> {
        val userId = synchronized(sessions) { sessions[token] } ?: return failure(5003, "请先登录")
        if (text.isBlank()) return failure(5115, "评论不能为空")
        val comment = Comment(UUID.randomUUID().toString(), userId, nameOf(userId), text, System.currentTimeMillis())
        synchronized(comments) { comments.getOrPut(articleId) { mutableListOf() }.add(comment) }
        return ok("CommentInfo" to mapOf("commentId" to comment.commentId, "articleId" to articleId, "userId" to userId,
            "comment" to text, "time" to comment.time))
    }

    private fun like(articleId: String, commentId: String, userId: String, add: Boolean): Map<String, Any?> = synchronized(comments) {
        val comment = comments[articleId]?.find { it.commentId == commentId } ?: return failure(404, "no such comment")
        if (userId.isEmpty()) return failure(5003, "请先登录")
        if (add && comment.likers.add(userId)) notify(comment.userId, 102, articleId, comment.commentId, nameOf(userId), comment.comment)
        if (!add) comment.likers.remove(userId)
        ok()
    }

    private fun params(raw: String?): Map<String, String> = (raw ?: "").split("&").filter { "=" in it }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun <T> page(list: List<T>, offset: Int) = list.drop(offset).take(PAGE_SIZE)

    private fun ok(vararg fields: Pair<String, Any?>) = mapOf("success" to true) + fields

    private fun failure(code: Int, message: String) = mapOf("success" to false, "error" to mapOf("code" to code, "message" to message))

    private fun hot(w: Work) = mapOf("articleId" to w.articleId, "title" to w.title, "categoryName" to w.categoryName,
        "contentType" to w.contentType, "clickCount" to w.clickCount)

    private fun new(w: Work) = mapOf("articleId" to w.articleId, "title" to w.title, "categoryName" to w.categoryName,
        "contentType" to w.contentType, "brief" to w.brief, "finalizedTime" to w.finalizedTime)

    private fun sendCode(phone: String): Map<String, Any?> {
        if (!phone.matches(Regex("1\\d{10}"))) return failure(5100, "手机号格式不正确")
        // Four digits, as many as the app's code input takes.
        synchronized(codes) { codes[phone] = "%04d".format(Random.nextInt(10000)) }
        return ok()
    }

    private fun logIn(phone: String, expected: String?, given: String?): Map<String, Any?> {
        if (expected == null || expected != given) return failure(5008, "验证失败")
        val userId = synchronized(userIds) { userIds.getOrPut(phone) { (10000 + userIds.size).toString() } }
        val token = UUID.randomUUID().toString()
        synchronized(sessions) { sessions[token] = userId }
        return ok("token" to token, "account" to phone, "user" to mapOf("userId" to userId, "nickname" to nameOf(userId),
            "head" to profileOf(userId)["head"], "signature" to profileOf(userId)["signature"], "mobilePhone" to phone))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
