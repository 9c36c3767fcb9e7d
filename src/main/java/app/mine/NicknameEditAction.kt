/*
 * When invoked, shows an alert built by DialogButtonsSetup, passing it this action and a Ref that
 * starts out holding null.
 */
package app.mine

import android.widget.EditText
import com.ixberel.moju.view.mine.UserInfoActivity
import org.jetbrains.anko.alert
import kotlin.jvm.internal.Ref

class NicknameEditAction(val activity: UserInfoActivity) : () -> Unit {
    override operator fun invoke() {
        val nicknameHolder = Ref.ObjectRef<EditText?>()
        nicknameHolder.element = null
        activity.alert(DialogButtonsSetup(this, nicknameHolder)).show()
    }
}
