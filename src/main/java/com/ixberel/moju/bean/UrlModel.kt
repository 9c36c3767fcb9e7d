/*
 * Turns a link string into a kind code plus a key-value map, then either opens a screen for it or
 * saves it for later. The constructor parses once; startJump opens the article screen for dialog
 * links or a web page for other links, and laterJump writes the kind and article id to the
 * "app_pref" preferences. User links are parsed, but startJump does nothing for them.
 */
package com.ixberel.moju.bean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AdConfig
import app.config.AppHelper
import com.ixberel.moju.react.MojuActivity
import com.ixberel.moju.view.WebPageActivity
import org.jetbrains.anko.internals.AnkoInternals

class UrlModel(url: String) {
    /**
     * Null only when the url is empty; otherwise a map, possibly empty.
     */
    private val data: Map<String, String>?
    var starType = 0
        private set
    private val keyUser = "users?"
    private val keyArticle = "articles?"
    private val keyBook = "books?"
    private val keyDialog = "dialogs?"
    private val keySmallActivities = "smallactivies"
    private val keySubjects = "subjects"
    private val keyArticleType = "articleType"
    private fun getUrlData(source: String): Map<String, String>? {
        var data: MutableMap<String, String>? = null
        if (source.length > 0) {
            data = HashMap()
            starType = 0
            // Matching is by substring, checked in order, so a link containing both "users?" and
            // "dialogs?" counts as a user link. For example, "x/dialogs?articleId=5" gives
            // typeDialog with {articleId=5}.
            if (source.contains(keyUser)) {
                val uri = Uri.parse(source)
                if (uri != null) {
                    starType = typeUser
                    for (key in uri.queryParameterNames) {
                        data[key] = uri.getQueryParameter(key)!!
                    }
                }
            } else if (source.contains(keyDialog)) {
                val uri = Uri.parse(source)
                if (uri != null) {
                    starType = typeDialog
                    for (key in uri.queryParameterNames) {
                        data[key] = uri.getQueryParameter(key)!!
                    }
                }
            } else {
                starType = typeOther
                data["url"] = source
            }
        }
        return data
    }

    fun laterJump() {
        data ?: return

        AdConfig.getPreferences("app_pref")?.let { sp ->
            sp.edit().let {
                it.putInt("jumpType", starType)
                // Only dialog links save an article id; other kinds save only jumpType.
                if (starType == typeDialog) {
                    it.putString("jumpArticleId", data["articleId"])
                }
                it.apply()
            }
        }
    }

    fun startJump(context: Context) {
        val intent = Intent()

        data?.let { data ->
            when (starType) {
                typeDialog -> {
                    val dialogId = data["articleId"]

                    if (dialogId?.isNotEmpty() == true) {
                        // The callback's contentType 0 maps to enterType 0, and any other value
                        // maps to 1. The context must be an Activity, since it is cast.
                        AppHelper.resolveArticleIndex(dialogId) { contentType ->

                            AnkoInternals.internalStartActivity(
                                context as Activity, MojuActivity::class.java,
                                arrayOf(
                                    Pair("enterType", if (contentType == 0) 0 else 1),
                                    Pair("offlineType", 0),
                                    Pair("articleId", dialogId),
                                )
                            )
                        }
                    }
                }

                typeOther -> {
                    val url = data["url"]
                    if (url?.isNotEmpty() == true) {
                        intent.setClass(context, WebPageActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("needFinish", true)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Kind codes shared by starType and the saved "jumpType" preference.
     */
    companion object {
        const val typeUser = 1
        const val typeOther = 99
        const val typeDialog = 8
    }

    /**
     * This must stay below the key fields and starType, because initializers run in declaration
     * order.
     */
    init {
        data = getUrlData(url)
    }
}
