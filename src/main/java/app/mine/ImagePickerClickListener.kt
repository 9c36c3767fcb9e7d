/*
 * Lets the user choose how to get a new avatar image: from the camera, through the activity's
 * permission method, or from the gallery.
 */
package app.mine

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.ixberel.moju.view.mine.UserInfoActivity
import org.jetbrains.anko.selector

class ImagePickerClickListener(private val activity: UserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.selector("选择图像", listOf("拍照", "从相册选择")) { _, which ->
            if (which == 0) {
                activity.methodRequiresCameraPermission()
            } else {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                // The picked image comes back to the activity's onActivityResult under request
                // code 2.
                activity.startActivityForResult(intent, 2)
            }
        }
    }

}
