/*
 * Builds the content view of the change-nickname dialog inside the given ViewManager, and keeps
 * the text field where the host can reach it.
 */
package app.mine

import android.view.ViewManager
import android.widget.LinearLayout
import app.config.ThemeManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/*
 * 修改昵称对话框的布局
 */
class NicknameDialogBuilder(private val host: DialogButtonsSetup) : (ViewManager) -> Unit {

    /**
     * The layout is a column with 16dp padding. It holds a prompt in the theme's text colour above
     * a single-line EditText.
     */
    override fun invoke(receiver: ViewManager) {
        receiver.run {
            verticalLayout {
                padding = dip(16)
                orientation = LinearLayout.VERTICAL
                textView {
                    textColor = ThemeManager.getTextColor()
                    text = "修改你的昵称"
                }
                // The new EditText goes into host.nicknameHolder.element on each call, so the
                // host's holder always points at the field of the latest built layout.
                host.nicknameHolder.element = editText {
                    setHeight(wrapContent)
                    setWidth(matchParent)
                    singleLine = true
                }
            }
        }
    }
}
