/*
 * Shows the hot list in a two-column vertical staggered grid. Once the activity is created, it
 * attaches an adapter, subscribes a HotListObserver to the view model's hot list and adds a
 * HotListScrollListener for further loads. The isLoading flag is shared with both helpers: the
 * scroll listener sets it before loading, and the observer clears it on every emission.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.HotMojuFragmentBinding
import app.viewmodel.MojuListViewModel

class HotMojuListFragment : Fragment() {

    lateinit var viewModel: MojuListViewModel
    private lateinit var binding: HotMojuFragmentBinding
    /**
     * Starts false, so the first scroll event is allowed to load.
     */
    var isLoading = false

    companion object {
        fun newInstance() = HotMojuListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HotMojuFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = HotMojuListAdapter()
        binding.rlHotMojuList.adapter = adapter
        binding.rlHotMojuList.setHasFixedSize(true)
        binding.rlHotMojuList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            reverseLayout = false
        }
        subscribeUi(adapter)
        binding.rlHotMojuList.addOnScrollListener(HotListScrollListener(this))
    }

    private fun subscribeUi(adapter: HotMojuListAdapter) {
        // ViewModelProviders.of(this) scopes the view model to this fragment. It is assigned here,
        // before the scroll listener that reads it is added.
        viewModel = ViewModelProviders.of(this).get(MojuListViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; if
        // getHotList returns null, nothing is observed.
        viewModel.getHotList()?.observe(viewLifecycleOwner, HotListObserver(this, adapter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
