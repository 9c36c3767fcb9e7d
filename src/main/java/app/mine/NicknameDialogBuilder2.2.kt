package app.mine

import android.content.DialogInterface
import android.widget.EditText
import com.ixberel.moju.R
import com.ixberel.moju.widget.SettingItem
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView
import org.jetbrains.anko.editText
import kotlin.jvm.internal.Ref

/**
 * Builds the nickname dialog; the holder lets the button callback read the edit text created
 * inside the custom view.
 */
internal class NicknameDialogBuilder2(
    private val owner: NicknameEditAction,
    private val nicknameHolder: Ref.ObjectRef<EditText?>
) : (AlertBuilder<DialogInterface>) -> Unit {

    override operator fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.customView {
            nicknameHolder.element = editText()
        }
        // The positive button sends the typed nickname; the settings row text is updated only from
        // the success callback, with null shown as empty.
        builder.positiveButton("\u786e\u5b9a") {
            val nickname = nicknameHolder.element?.text?.toString()
            owner.activity.model.updateUserInfo(0, nickname, null, null, null) {
                owner.activity.findViewById<SettingItem>(R.id.s_info_nickname).setRightText(nickname ?: "")
            }
        }
        builder.negativeButton("\u53d6\u6d88", NoopDialogCancel)
    }

}
