/*
 * Acts on the option chosen in the picture selector. The first entry starts the activity's picking
 * flow. Any other entry clears the picture flag and blanks the preview image.
 */
package app.feedback

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatImageView
import com.ixberel.moju.R

internal class ImagePickerOptionHandler(private val parent: ImagePickClickListener) :
    Function2<DialogInterface, Int, Unit> {
    fun onPickerOption(dialog: DialogInterface, which: Int) {
        // The album option is index 0 in both option lists, so any other index means delete; with
        // one option, only 0 can arrive.
        if (which == 0) {
            parent.activity.methodRequiresCameraPermission()
        } else {
            parent.activity.setHasPicture(false)
            parent.activity.findViewById<AppCompatImageView>(R.id.iv_suggest_upload_picture)
                .setImageBitmap(null)
        }
    }

    override fun invoke(dialog: DialogInterface, which: Int) = onPickerOption(dialog, which)
}
