/*
 * Feeds each hot-list emission into the adapter and clears the fragment's loading flag. A null or
 * empty list requests another load and leaves the adapter unchanged.
 */
package app.home

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.HotMojuModel

class HotListObserver(val fragment: HotMojuListFragment, val adapter: HotMojuListAdapter): Observer<List<HotMojuModel>> {

    override fun onChanged(t: List<HotMojuModel>?) {
        onHotListChanged(t)
    }

    fun onHotListChanged(list: List<HotMojuModel>?) {
        fragment.isLoading = false
        if (list!=null && list.isNotEmpty()) {
            adapter.setData(list)
        } else {
            // nothing arrived, ask for the list again
            fragment.viewModel.loadHotList()
        }
    }

}
