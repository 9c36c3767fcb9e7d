/*
 * Finishes the download activity each time it is invoked.
 */
package app.mine

import com.ixberel.moju.view.mine.DownloadActivity

class FinishClick(private val activity: DownloadActivity) : () -> Unit {
    override fun invoke() = finishActivity()

    private fun finishActivity() = activity.finish()
}
