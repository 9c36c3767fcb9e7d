/*
 * Supplies the UserViewModel scoped to the given BriefEditActivity, fetched through
 * ViewModelProviders each time the function is invoked.
 */
package app.mine

import androidx.lifecycle.ViewModelProviders
import app.viewmodel.UserViewModel
import com.ixberel.moju.view.mine.BriefEditActivity

class BriefEditViewModelLazy(private val activity: BriefEditActivity) : () -> UserViewModel {
    override fun invoke(): UserViewModel {
        return ViewModelProviders.of(activity).get(UserViewModel::class.java)
    }
}
