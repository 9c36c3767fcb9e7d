/*
 * Shows the newest-items list by inflating a binding, attaching an adapter, a scroll listener and
 * a pull-to-refresh listener, observing the view model's newest list and starting the first load.
 * The two listeners and the observer share one loading flag, so only one fetch is requested at a
 * time.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.databinding.NewMojuFragmentBinding
import app.viewmodel.MojuListViewModel
import kotlin.jvm.internal.Ref

class NewMojuFragment : Fragment() {
    /**
     * Set in onViewCreated; the listeners read it, so they must not fire before then.
     */
    lateinit var viewModel: MojuListViewModel

    lateinit var binding: NewMojuFragmentBinding

    companion object {
        fun newInstance() = NewMojuFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewMojuFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NewMojuAdapter()
        binding.rvNewMojuList.adapter = adapter
        // A mutable box, so the listeners and the observer all see the same flag.
        val isLoading = Ref.BooleanRef()
        isLoading.element = false
        binding.rvNewMojuList.addOnScrollListener(NewMojuScrollListener(this, isLoading))
        binding.slNewMojuList.setOnRefreshListener(NewMojuRefreshListener(this, isLoading))
        viewModel = ViewModelProviders.of(this).get(MojuListViewModel::class.java)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed; a
        // null LiveData means no observer is attached.
        viewModel.getNewList()?.observe(viewLifecycleOwner,
            NewMojuObserver(this, isLoading, adapter))
        viewModel.loadNewList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
