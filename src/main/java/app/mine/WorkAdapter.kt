package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ThemeManager
import app.databinding.ItemWorkBinding
import com.ixberel.moju.bean.SimpleWorkModel

/**
 * The user's works; a click opens the work, a long press offers deletion and the action text shows
 * the review opinion.
 */
class WorkAdapter : RecyclerView.Adapter<WorkAdapter.WorkHolder>() {

    private var rvHeight = 0
    private var data: List<SimpleWorkModel> = listOf()
    /**
     * Does nothing until setArticleRemover is called.
     */
    private var articleRemover: (String) -> Unit = {}

    fun setArticleRemover(remover: (String) -> Unit) {
        articleRemover = remover
    }

    /**
     * Returns the remover current at call time; a later setArticleRemover does not reach a caller
     * that kept this one.
     */
    fun getOnWorkDeleted(): (String) -> Unit = articleRemover

    /**
     * Set before binding, since the footer test reads the height on each bind.
     */
    fun setRvHeight(height: Int) {
        rvHeight = height
    }

    /**
     * Does not notify the list; call refreshList afterwards to redraw.
     */
    fun setData(list: List<SimpleWorkModel>) {
        data = list
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkHolder =
        WorkHolder(ItemWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WorkHolder, position: Int) {
        val work = data[position]
        val binding = holder.binding
        // The footer shows under the last item only when the list is taller than the screen.
        val tall = rvHeight > ThemeManager.getScreenHeight() - ThemeManager.pxToDp(FavoriteAdapter.LINE_HEIGHT)
        binding.lfWork.visibility = if (tall && position == data.size - 1) View.VISIBLE else View.GONE
        binding.setWork(work)
        binding.setCardClickListener(WorkItemClickListener(work))
        binding.setCardLongClickListener(WorkLongClickListener(this, work))
        binding.setActionClickListener(OpinionClickListener(work))
        binding.executePendingBindings()
    }

    class WorkHolder(val binding: ItemWorkBinding) : RecyclerView.ViewHolder(binding.root)
}
