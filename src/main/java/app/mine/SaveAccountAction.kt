/*
 * Saves the activity's stored phoneNumber together with the given string through the repository.
 */
package app.mine

import com.ixberel.moju.view.mine.LoginActivity

class SaveAccountAction(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.repository.saveAccount(activity.phoneNumber, it)
    }
}
