/*
 * Handles a tap on a downloaded article: resolves the article's content type, saves the download
 * record, then opens MojuActivity in offline mode.
 */
package app.mine

import android.app.Activity
import android.view.View
import app.config.AppHelper
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

class ArticleClickListener(private val model: DownloadModel) : View.OnClickListener {

    override fun onClick(v: View) {
        // The work runs in the callback given to AppHelper.resolveArticleIndex, and only once it
        // delivers a content type.
        AppHelper.resolveArticleIndex(model.articleId) {
            model.contentType = it
            // The record is stored with the resolved type before the activity opens. MojuActivity
            // then gets enterType 0 only for type 0, so a type of 2 gives enterType 1.
            AppDatabase.getInstance().mojuDao.insertDownload(model)
            (v.context as Activity).startActivity<MojuActivity>("articleId" to model.articleId,
                    "enterType" to if (model.contentType == 0) 0 else 1,
                    "offlineType" to 1)
        }
    }

}
