/*
 * Handles a tap in the gender dialog. It stores the tapped index on the activity's user, then
 * sends that index through the activity's model with a callback that refreshes the shown label.
 */
package app.mine

import android.content.DialogInterface

class GenderChoiceAction(val picker: GenderPickerAction) : (DialogInterface, Int) -> Unit {
    override operator fun invoke(dialog: DialogInterface, which: Int) {
        onGenderChosen(dialog, which)
    }

    private fun onGenderChosen(dialog: DialogInterface, which: Int) {
        this.picker.activity.user.gender = which
        this.picker.activity.apply {
            // Only the gender argument carries a value here.
            this.model.updateUserInfo(0, null,
                    which,
                    null,
                    null, GenderRefreshAction(this@GenderChoiceAction))
        }
    }
}
