/*
 * Reads the brief input and passes it to updateUserInfo as the only non-null field, with
 * FinishBriefEditCallback as the callback that closes the screen.
 */
package app.mine

import android.widget.EditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.BriefEditActivity

class SaveBriefAction(val activity: BriefEditActivity) : () -> Unit {
    override fun invoke() {
        val changeBriedf = activity.findViewById<EditText>(R.id.et_brief_input)?.text.toString()
        activity.viewModel.updateUserInfo(
            0, null, null, null
            , changeBriedf, FinishBriefEditCallback(this)
        )
    }
}
