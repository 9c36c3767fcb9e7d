/*
 * Removes every item with the given articleId from WorkActivity's current list by building a new
 * filtered list. It then publishes that list to the view model's workModels LiveData when the
 * LiveData is non-null.
 */
package app.mine

import com.ixberel.moju.bean.SimpleWorkModel
import com.ixberel.moju.view.mine.WorkActivity

class WorkArticleRemover(private val activity: WorkActivity) : (String) -> Unit {
    override fun invoke(articleId: String) {
        val filtered = mutableListOf<SimpleWorkModel>()
        for (item in activity.currentList) {
            if (item.articleId != articleId) {
                filtered.add(item)
            }
        }
        activity.currentList = filtered
        activity.viewModel.workModels?.value = activity.currentList
    }
}
