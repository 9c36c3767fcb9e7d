/*
 * Closes the picture screen when the photo view reports state 2, with no exit animation because
 * both transition resources are 0.
 */
package app.view

import com.ixberel.moju.view.PictureDetailActivity
import com.ixberel.moju.widget.photoview.PhotoView

class PhotoCloseListener(private val activity: PictureDetailActivity) : PhotoView.OnStateChangeListener {
    override fun onStateChange(state: Int) {
        if(state == 2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
