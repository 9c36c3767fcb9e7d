package app.mine

import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.api.AccountService
import app.config.RoundCornerTransform
import app.config.ThemeManager
import app.image.GlideApp
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.UserInfoActivity
import app.repository.UpdateUserHeadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uploads the picked avatar and, on success, shows it rounded in the header, keeps the new URL
 * in the activity's model and sends it to the profile.
 */
class BitmapUploadCoroutine(private val activity: UserInfoActivity,
                            private val avatarBitmap: Bitmap?,
                            private val targetActivity: UserInfoActivity,
                            private val intent: Intent) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null bitmap skips the upload entirely, so nothing changes on screen.
        avatarBitmap?.run {
            AccountService.uploadAvatar(this,
                    { _, picUrl ->
                        GlideApp.with(targetActivity)
                                .load(picUrl)
                                .transform(RoundCornerTransform(ThemeManager.dpToPx(40f)))
                                .into(activity.findViewById<AppCompatImageView>(R.id.iv_user_info_head))
                        // Stores the returned URL so later reads of userInfo see the new avatar.
                        activity.model.userInfo.value?.head = picUrl
                        // The profile takes the new URL, and the saved user keeps it.
                        CoroutineScope(Dispatchers.IO).launch { UpdateUserHeadCoroutine(picUrl).run() }
                    },
                    NoOpAction2)
        }
    }
}
