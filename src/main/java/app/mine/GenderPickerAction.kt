/*
 * When invoked, shows a selector dialog with three gender labels on the user-info activity; the
 * position of the tapped label goes to GenderChoiceAction.
 */
package app.mine

import com.ixberel.moju.view.mine.UserInfoActivity
import org.jetbrains.anko.selector

class GenderPickerAction(val activity: UserInfoActivity) : () -> Unit {
    override fun invoke() {
        showGenderDialog()
    }

    private fun showGenderDialog() {
        val genderList = listOf("女", "男", "保密")
        activity.selector("选择性别", genderList, GenderChoiceAction(this@GenderPickerAction))
    }
}
