package app.mine

import android.content.DialogInterface
import android.widget.EditText
import com.ixberel.moju.R
import com.ixberel.moju.widget.SettingItem
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView
import kotlin.jvm.internal.Ref

/**
 * Builds the delete confirmation: yes deletes the work, no does nothing.
 * Built from a NicknameEditAction it builds the nickname dialog instead; the holder lets the
 * button callback read the edit text created inside the custom view.
 */
class DialogButtonsSetup private constructor(
    private val workOwner: WorkLongClickListener?,
    private val editOwner: NicknameEditAction?,
    val nicknameHolder: Ref.ObjectRef<EditText?>
) : (AlertBuilder<DialogInterface>) -> Unit {

    /**
     * Throws when built for the nickname dialog, where workOwner is null.
     */
    val owner: WorkLongClickListener get() = workOwner!!

    /**
     * The delete form gets a fresh holder that it never reads.
     */
    constructor(owner: WorkLongClickListener) : this(owner, null, Ref.ObjectRef())

    constructor(owner: NicknameEditAction, nicknameHolder: Ref.ObjectRef<EditText?>) : this(null, owner, nicknameHolder)

    override operator fun invoke(receiver: AlertBuilder<DialogInterface>) {
        val owner = editOwner
        // A null editOwner means this builds the delete confirmation.
        if (owner == null) {
            receiver.positiveButton(android.R.string.yes, DeleteConfirmAction(this)::onConfirm)
            receiver.negativeButton(android.R.string.no, NoOpDialogHandler)
            return
        }
        receiver.customView(NicknameDialogBuilder(this))
        // The positive button sends the typed nickname; the settings row text is updated only from
        // the success callback, with null shown as empty.
        receiver.positiveButton("\u786e\u5b9a") {
            // Read at click time, after the custom view has filled the holder; an unset holder
            // sends a null nickname.
            val nickname = nicknameHolder.element?.text?.toString()
            owner.activity.model.updateUserInfo(0, nickname, null, null, null) {
                owner.activity.findViewById<SettingItem>(R.id.s_info_nickname).setRightText(nickname ?: "")
            }
        }
        receiver.negativeButton("\u53d6\u6d88", NoopDialogCancel)
    }
}
