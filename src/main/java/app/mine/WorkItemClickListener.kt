/*
 * Opens a work when its item is clicked, choosing one of two paths by comparing the work with the
 * local database row found by addTime. A qualifying local draft launches MojuActivity directly.
 * Otherwise the article is preloaded through AppHelper with cv (0 when null) and an
 * OpenMojuPageAction, which reads this work back through getWork.
 */
package app.mine

import android.app.Activity
import android.view.View
import com.ixberel.moju.bean.SimpleWorkModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals
import app.config.AppHelper

class WorkItemClickListener(private val work: SimpleWorkModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val workModel = AppDatabase.getInstance().mojuDao.getWorkByAddTime(work.addTime)
        // A locally edited draft newer than the saved work opens directly from the local copy
        if (workModel == null || work.status != 0 || workModel.lastUpdateTime <= work.addTime) {
            AppHelper.preloadArticle(work.articleId, work.cv ?: 0, OpenMojuPageAction(this, v))
            return
        }
        AnkoInternals.internalStartActivity(
            v.context as Activity,
            MojuActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "articleId" to work.articleId,
                "offlineType" to 3,
                "enterType" to 2
            )
        )
    }

    /**
     * Exposes the work so OpenMojuPageAction can build its launch extras.
     */
    fun getWork(): SimpleWorkModel {
        return work
    }
}
