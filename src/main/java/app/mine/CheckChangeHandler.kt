/*
 * Handles a checkbox change on one download row by storing the new checked state in the holder's
 * checkList.
 */
package app.mine

import android.view.View
import android.widget.CompoundButton
import com.ixberel.moju.bean.DownloadModel
import kotlinx.coroutines.CoroutineScope

/*
 * CheckList 根据checkBox的选中情况来更新
 */
class CheckChangeHandler(private val holder: DownloadAdapter.DownloadHolder,
                         private val listener: View.OnClickListener,
                         private val model: DownloadModel,
                         private val position: Int) : suspend CoroutineScope.(CompoundButton?, Boolean) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, buttonView: CompoundButton?, isChecked: Boolean) {
        // position is fixed when the handler is built and must stay inside checkList's bounds, or
        // this assignment fails.
        holder.checkList[position] = isChecked
    }

}
