/*
 * Opens a selector dialog for the feedback picture. "Choose from album" is always offered, and
 * "delete picture" only when a picture is already set. The chosen index goes to
 * ImagePickerOptionHandler.
 */
package app.feedback

import android.view.View
import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import org.jetbrains.anko.selector

internal class ImagePickClickListener(val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val options = if (activity.hasPicture()) {
            listOf("从相册选择", "删除图片")
        } else {
            listOf("从相册选择")
        }
        activity.selector("选择图像", options, ImagePickerOptionHandler(this))
    }
}
