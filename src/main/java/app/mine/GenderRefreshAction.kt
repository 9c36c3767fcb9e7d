/*
 * Runs as the callback after a gender update: it finds the gender row and sets its right-hand text
 * from the stored gender index.
 */
package app.mine

import com.ixberel.moju.R
import com.ixberel.moju.widget.SettingItem

class GenderRefreshAction(private val action: GenderChoiceAction) : () -> Unit {
    override fun invoke() {
        refreshGenderLabel()
    }

    private fun refreshGenderLabel() {
        val genderItem = action.picker.activity.findViewById<SettingItem>(R.id.s_info_gender)
        // If the row isn't in the layout, nothing is changed.
        if (genderItem != null) {
            genderItem.setRightText(action.picker.activity.getGenderString(action.picker.activity.user.gender))
        }
    }
}
