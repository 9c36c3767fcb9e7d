/*
 * Task whose execute reloads the favorites through the view model.
 */
package app.mine

import app.config.ActionTask
import app.viewmodel.FavoriteListViewModel

class ReloadTask(private val repository: FavoriteListViewModel) : ActionTask() {
    override fun execute() {
        repository.loadFavoriteModel()
    }
}
