package app.mine

import androidx.lifecycle.ViewModelProviders
import app.viewmodel.UserInfoViewModel
import com.ixberel.moju.view.mine.BriefEditActivity

/**
 * Resolves the view model scoped to the given activity, so repeated calls return the same
 * instance.
 */
class BriefEditViewModelLazy(private val activity: BriefEditActivity) : () -> UserInfoViewModel {
    override fun invoke(): UserInfoViewModel {
        return ViewModelProviders.of(activity).get(UserInfoViewModel::class.java)
    }
}
