package app.home

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.NewMojuModel
import kotlin.jvm.internal.Ref

class NewMojuObserver(private val fragment: NewMojuFragment,
                      private val isLoading: Ref.BooleanRef,
                      private val adapter: NewMojuAdapter) : Observer<List<NewMojuModel>> {
    /**
     * Handles each newest-list emission: stops the refresh spinner and clears the shared loading
     * flag, so scroll or refresh can fetch again.
     */
    override fun onChanged(t: List<NewMojuModel>?) {
        onModelsLoaded(t)
    }

    private fun onModelsLoaded(newMojuModels: List<NewMojuModel>?) {
        val refreshLayout = fragment.binding.slNewMojuList
        refreshLayout.isRefreshing = false
        isLoading.element = false
        // A null or empty result keeps the rows the adapter already has.
        if (newMojuModels != null && newMojuModels.isNotEmpty()) {
            this.adapter.setData(newMojuModels)
        }
    }
}
