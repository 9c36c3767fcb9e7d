package app.mine

import java.util.Collections
import app.viewmodel.FavoriteListViewModel

class DeleteSelectedAction(private val adapter: FavoriteAdapter, private val repository: FavoriteListViewModel) : () -> Unit {
    override fun invoke() {
        // Walks checkList by position and passes each checked favorite at the same index to
        // addFavorite.
        var index = 0
        for (value in adapter.checkList) {
            if (value) {
                // Indexes past the current favorites list size are skipped.
                if (index < (repository.getFavorites()?.value?.size ?: 0)) {
                    repository.getFavorites()?.value?.get(index)?.run {
                        repository.addFavorite(this)
                    }
                }
            }
            index++
        }
        // The deleted rows leave the list, so no check carries over to the rows that take their places.
        Collections.fill(adapter.checkList, false)
    }
}
