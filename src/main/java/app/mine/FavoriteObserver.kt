/*
 * Keeps the favorites list and its empty label in step with each list the observer receives.
 */
package app.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixberel.moju.R
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.view.mine.FavoriteActivity

class FavoriteObserver(private val activity: FavoriteActivity,
                          private val adapter: FavoriteAdapter) : Observer<List<FavoriteModel>> {

    override fun onChanged(favorites: List<FavoriteModel>) {
        // The adapter gets the list first, and the label then follows that same list: an empty
        // list shows tv_empty_favorite and any item hides it.
        adapter.submitList(favorites)
        if (favorites.isNotEmpty()) {
            activity.findViewById<TextView>(R.id.tv_empty_favorite).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tv_empty_favorite).visibility = View.VISIBLE
        }

    }
}
