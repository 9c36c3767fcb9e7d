/*
 * Hosts a React Native screen loaded from a bundled asset script. The integer extra "enterType"
 * picks the screen: 1 gives the interactive reader, 2 the editor, and anything else the plain
 * reader. getMainComponentName and getScriptPath each read that extra on their own and must stay
 * in step, so that the component name matches its bundle. getLaunchOptions turns intent extras
 * into the initial props bundle: it records open events, copies selected params through setParams,
 * and attaches an article id, offline article text or a "draft" sub-bundle. Drafts come from a
 * "props" JSON string, a WorkModel row in the database, or a locally stored JSON file read in
 * setDraftData.
 */
package com.ixberel.moju.react

import app.config.FileUtil
import android.os.Bundle
import android.util.Log
import com.ixberel.moju.bean.WorkModel
import app.config.AppSettings
import app.config.EventTracker
import com.ixberel.moju.db.AppDatabase
import com.facebook.react.AsyncReactActivity
import org.jetbrains.anko.AnkoLogger
import com.google.gson.Gson
import com.google.gson.JsonObject

class MojuActivity : AsyncReactActivity(), AnkoLogger {
    override fun getMainComponentName(): String? {
        // A missing extra and an extra of 0 both fall back to "MojuReader"; for example, enterType
        // 2 gives "MojuEditor".
        val enterType = if (intent.hasExtra("enterType"))
            intent.getIntExtra("enterType", 0)
        else
            0
        return when(enterType) {
            1 -> "MojuPlusReader"
            2 -> "MojuEditor"
            else -> "MojuReader"
        }
    }

    override fun getScriptPath(): String {
        val enterType = if (intent.hasExtra("enterType"))
            intent.getIntExtra("enterType", 0)
        else
            0
        // Each file name must pair with the component name chosen above for the same enterType,
        // e.g. 1 gives "MojuPlusReader" and "MojuPlusReader.android.bundle".
        return when(enterType) {
            1 -> "MojuPlusReader.android.bundle"
            2 -> "MojuEditor.android.bundle"
            else -> "MojuReader.android.bundle"
        }
    }

    override fun getScriptPathType(): ScriptType {
        // Scripts are read from the APK assets, not from a file path.
        return ScriptType.ASSET
    }

    override fun getLaunchOptions(): Bundle? {
        val bundle = Bundle()
        // Night theme is always off and the package name fixed, whatever the intent holds.
        bundle.putBoolean("isNightTheme", false)
        bundle.putString("packageName", "com.ixberel.moju")

        if (intent != null) {
            var enterType = 0
            if (intent.hasExtra("enterType")) {
                enterType = intent.getIntExtra("enterType", 0)
                // Every open except the editor (2) counts toward the overall total, and types 0
                // and 1 are also counted separately; none of this runs when the extra is absent.
                if (enterType != 2) {
                    EventTracker.trackEvent("ArticleOpen", "Source", "魔剧打开数量")
                    EventTracker.trackEvent("event_1004")
                }
                when(enterType) {
                    0 -> EventTracker.trackEvent("ArticleOpen", "Source", "普通魔剧打开次数")
                    1 -> EventTracker.trackEvent("ArticleOpen", "Source", "互动魔剧打开次数")
                }
            }
            // Stays 0 when absent; 1 adds stored article text below, and 2 builds a draft.
            var isOfflineMode = 0
            if (intent.hasExtra("offlineType"))
                isOfflineMode = intent.getIntExtra("offlineType", 0)
            var params: HashMap<*, *>? = null
            if (intent.hasExtra("params")) {
                // params is kept for setDraftData, so it stays null when the extra is absent.
                params = intent.getSerializableExtra("params") as HashMap<*, *>
                setParams(bundle, params)
            }
            if (intent.hasExtra("articleId")) {
                // A null extra becomes an empty id, which is still passed to FileUtil and
                // setDraftData.
                val articleId = intent.getStringExtra("articleId") ?: ""
                bundle.putString("articleId", articleId)
                if (isOfflineMode == 1)
                    bundle.putString("article", FileUtil.getArticle(articleId))
                // Editor entry with offlineType 1 gets both the stored article text and a draft.
                if (enterType == 2 || isOfflineMode == 2)
                    setDraftData(articleId, bundle, params, isOfflineMode)
            }
            else if (enterType == 0 && intent.hasExtra("props")) {
                val props = intent.getStringExtra("props")
                val newBundle = Bundle()
                // A null props string makes fromJson return null, so the safe call below yields no
                // draftParams.
                val json = Gson().fromJson(props, JsonObject::class.java)
                // Props without a "draftParams" object give an empty draft.
                val jsonObject = json?.getAsJsonObject("draftParams")
                if (jsonObject != null)  {
                    // Status is always 3 for a props draft, whereas the local JSON path copies the
                    // stored status.
                    newBundle.putInt("status", 3)
                    if (jsonObject.has("articleId"))
                        // Ids are put as ints here, while the articleId extra path puts the id as
                        // a string.
                        newBundle.putInt("articleId", jsonObject["articleId"].asInt)
                    if (jsonObject.has("articleType"))
                        newBundle.putInt("articleType", jsonObject["articleType"].asInt)
                    if (jsonObject.has("addTime"))
                        newBundle.putLong("addTime", jsonObject["addTime"].asLong)
                    if (jsonObject.has("articleContent"))
                        // A string value is passed as its text; any other value in its JSON form.
                        newBundle.putString("articleContent", jsonObject["articleContent"].let { if (it.isJsonPrimitive) it.asString else it.toString() })
                    if (jsonObject.has("title"))
                        newBundle.putString("title", jsonObject["title"].asString)
                }
                bundle.putBundle("draft", newBundle)
            }
            else if ("".isNotEmpty() && enterType == 2)
                setDraftData("", bundle, params, isOfflineMode)
        }
        return bundle
    }

    /**
     * Copies up to four known keys into the launch bundle. categoryId and sourceType must be Int,
     * while the other two are turned into strings. A value of the wrong type stops at that key, so
     * earlier keys stay in the bundle and later ones are skipped.
     */
    private fun setParams(bundle: Bundle?, params: HashMap<*, *>?) {
        bundle ?: return
        params ?: return
        try {
            if (params.containsKey("categoryId"))
                bundle.putInt("categoryId", params["categoryId"] as Int)
            if (params.containsKey("jumpToBreakPoint"))
                bundle.putString("jumpToBreakPoint", params["jumpToBreakPoint"].toString())
            if (params.containsKey("record"))
                bundle.putString("record", params["record"].toString())
            if (params.containsKey("sourceType"))
                bundle.putInt("sourceType", params["sourceType"] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts a "draft" sub-bundle into bundle and picks its source by offlineType. 3 reads the
     * WorkModel for articleId from the database; otherwise, when params is non-null, the locally
     * stored JSON is parsed. If neither applies, an empty draft is still attached.
     */
    fun setDraftData(articleId: String, bundle: Bundle?, params: HashMap<*, *>?, offlineType: Int) {
        val gson = Gson()
        bundle ?: return
        try {
            val newBundle = Bundle()
            if (offlineType == 3) {
                // A missing row leaves newBundle empty, but it is still attached as the draft.
                val draft = AppDatabase.getDatabase().mojuDao.getWorkByArticleId(articleId)
                draft?.let {
                    // An empty stored id is left out rather than sent as an empty string.
                    if (draft.articleId.isNotEmpty())
                        newBundle.putString("articleId", draft.articleId)
                    newBundle.putString("articleContent", draft.articleContent)
                    newBundle.putString("title", draft.title)
                    newBundle.putLong("addTime", draft.addTime)
                    newBundle.putString("brief", draft.brief)
                    newBundle.putString("homePageImage", draft.homePageImage)
                    if (!draft.attaches.isEmpty()) {
                        newBundle.putString("attaches", gson.toJson(draft.attaches))
                    }
                    newBundle.putInt("categoryId", draft.categoryId)
                    val info = Bundle()
                    info.putString("bgCover", draft.bgCover)
                    newBundle.putBundle("info", info)
                    // Tags are reduced to their ids, and articleType is always 0 for database
                    // drafts.
                    newBundle.putIntArray("tags", draft.tags.map{it.tagId}.toIntArray())
                    newBundle.putInt("articleType", 0)
                }

                if (Log.isLoggable(loggerTag, Log.INFO)) {
                    Log.i(loggerTag, "from local draft $newBundle")
                }
            }
            else if (params != null) {
                val cv = if (params.containsKey("cv")) params["cv"].toString().toInt() else 1
                val v = if (params.containsKey("v")) params["v"].toString().toInt() else 1
                if (Log.isLoggable(loggerTag, Log.INFO)) {
                    Log.i(loggerTag, "local json = ${FileUtil.getLocalJson()}")
                }

                val json = FileUtil.getLocalJson()
                // A null or empty JSON string makes fromJson return null, so an empty draft is
                // attached.
                val draft = Gson().fromJson(json, WorkModel::class.java)
                draft?.let {
                    // A null status becomes 0 here, and since it is not 1 it takes the full-copy
                    // branch.
                    newBundle.putInt("status", draft.status ?: 0)
                    if (draft.status == 1) {
                        // Only the passed articleId goes into the outer bundle, and the return
                        // leaves setDraftData itself, so no draft sub-bundle is added.
                        bundle.putString("articleId", articleId)
                        return
                    } else {
                        // The stored id must parse as an int; otherwise the catch below runs and
                        // no draft is attached.
                        newBundle.putInt("articleId", draft.articleId.toInt())
                        newBundle.putInt("articleType", draft.articleType ?: 0)
                        newBundle.putInt("userId", draft.userId ?: 0)
                        newBundle.putLong("addTime", draft.addTime)
                        newBundle.putLong("lastUpdateTime", draft.lastUpdateTime)
                        newBundle.putInt("cv", draft.cv ?: 0)
                        newBundle.putInt("v", draft.v ?: 0)
                        newBundle.putString("articleContent", draft.articleContent)
                        newBundle.putString("title", draft.title)
                        newBundle.putString("brief", draft.brief)
                        newBundle.putString("homePageImage", draft.homePageImage)
                        newBundle.putInt("categoryId", draft.categoryId)
                        if (!draft.attaches.isEmpty()) {
                            newBundle.putString("attaches", gson.toJson(draft.attaches))
                        }
                        val info = Bundle()
                        info.putString("bgCover", draft.bgCover)
                        newBundle.putBundle("info", info)
                        if (Log.isLoggable(loggerTag, Log.INFO)) {
                            Log.i(loggerTag, "from network draft $newBundle")
                        }
                    }
                }
            }
            // Reached on every path except status 1 or an exception.
            bundle.putBundle("draft", newBundle)
        }
        catch (e: Exception) {
            // Any keys put into the outer bundle before the failure stay; only the draft is
            // missing.
            e.printStackTrace()
        }
    }
}
