/*
 * Feeds HistoryModel rows to a RecyclerView that has an optional check box mode. Every holder it
 * creates is kept in holderList, so showCheckBox and checkAllBox can push a state to each live
 * holder at once. checkList holds one flag per position and is handed to each holder by reference.
 * Binding restores a row's flag from checkList, and a check box listener writes changes back, so
 * the state stays tied to positions as holders are recycled. Clicking a row goes through
 * HistoryItemClickListener, which resolves the article and opens it.
 */
package app.mine

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.AppHelper
import app.config.ThemeManager
import app.config.TimeFormatter
import app.databinding.ItemHistoryBinding
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.startActivity

class HistoryAdapter : ListAdapter<HistoryModel, HistoryAdapter.HistoryHolder>(HistoryDiffCallback()) {

    /**
     * Stays 0 until set from outside. While it is at or below the threshold, onBindViewHolder
     * leaves footer visibility as the holder last had it.
     */
    var rvHeight = 0
    /**
     * Every holder ever created, none removed, so bulk updates also reach holders that are
     * currently off screen.
     */
    val holderList = ArrayList<HistoryHolder>()
    /**
     * Holders keep the list object they were created with, so they see changes made to it, not a
     * new list assigned here.
     */
    var checkList = arrayListOf<Boolean>()
    /** Whether the check boxes show, so holders made while they do are shifted too. */
    private var checkBoxShown = false

    fun showCheckBox(show: Boolean) {
        checkBoxShown = show
        for (holder in holderList) {
            holder.shiftContainer(show)
        }
    }

    /**
     * Only sets the shown check state; once a holder is bound, its change listener copies the
     * state into checkList for that position.
     */
    fun checkAllBox(checked: Boolean) {
        for (holder in holderList){
            holder.setCheckBoxChecked(checked)
        }
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val item = getItem(position)
        // Footer on the last item only when the list is taller than the screen less 69
        if (rvHeight > (ThemeManager.getScreenHeight() - ThemeManager.pxToDp(FavoriteAdapter.LINE_HEIGHT))) {
            // Only the final position shows the footer: with 10 items, position 9 shows it and
            // positions 0 to 8 hide it.
            val last = position == currentList.size - 1
            holder.setLayoutVisible(last)
        }
        holder.bind(createOnClickListener(item), item, position)
        holder.itemView.tag = item
    }

    /** One unchecked state per item, items added later included; the list arrives here before any holder is made. */
    override fun onCurrentListChanged(previousList: MutableList<HistoryModel>, currentList: MutableList<HistoryModel>) {
        while (checkList.size < currentList.size) checkList.add(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder =  HistoryHolder(binding, checkList)
        holderList.add(holder)
        holder.shiftContainer(checkBoxShown)
        return holder
    }

    private fun createOnClickListener(item: HistoryModel): View.OnClickListener {
        return HistoryItemClickListener(item)
    }

    /**
     * Shares checkList with the adapter by reference; bind reads and writes it by position.
     */
    class HistoryHolder(private val binding: ItemHistoryBinding, val checkList: ArrayList<Boolean>) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener, model: HistoryModel, position: Int) {
            binding.apply {
                setClickHandler(listener)
                setHistoryModel(model)
                model.addTime?.apply {
                    tvHistoryTime.text = TimeFormatter.format(this)
                }
                // Registered before the restore below, so restoring a row writes its state back into
                // the slot of the position the row shows now.
                cbHistory.onCheckedChange { _, isChecked ->
                    if (bindingAdapterPosition in checkList.indices) checkList[bindingAdapterPosition] = isChecked
                }
                // A recycled holder shows the state of its new row.
                if (position < checkList.size && checkList[position]) {
                    // A checked row is shifted even if showCheckBox(false) was the last call.
                    shiftContainer(true)
                    setCheckBoxChecked(true)
                } else {
                    setCheckBoxChecked(false)
                }
                // Applies the data-binding variables set above now rather than on the next frame,
                // so the row is complete before it is laid out.
                executePendingBindings()
            }
        }

        fun setCheckBoxChecked(checked: Boolean) {
            binding.cbHistory.isChecked = checked
        }

        fun shiftContainer(shift: Boolean) {
            val container = binding.clHistoryContainer
            // The cast requires the container's parent to be a RelativeLayout; any other parent
            // makes it throw ClassCastException.
            val layoutParams = container.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = ThemeManager.pxToDp(if (shift) 60 else 0).toInt()
            container.layoutParams = layoutParams
        }

        fun setLayoutVisible(visible: Boolean) {
            val layout = binding.lfHistory
            layout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryModel>() {

        override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            // Two rows count as the same item only when the models are equal; their contents then
            // match on articleId alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            return oldItem.articleId == newItem.articleId
        }
    }
}

/**
 * Opens a history row. After resolveArticleIndex calls back, it stores the index as contentType,
 * inserts the model into the history table again, then starts MojuActivity.
 */
class HistoryItemClickListener(val model: HistoryModel): View.OnClickListener {

    override fun onClick(v: View) {
        AppHelper.resolveArticleIndex(model.articleId){ index ->
            model.contentType = index
            AppDatabase.getInstance().mojuDao.insertHistory(model)
            // The cast requires the clicked view's context to be an Activity.
            val activity = v.context as Activity
            // enterType is 0 when the resolved index is 0 and 1 for any other index; offlineType
            // is always 0.
            activity.startActivity<MojuActivity>(
                "articleId" to model.articleId,
                "enterType" to if (index == 0) 0 else 1,
                "offlineType" to 0)
        }
    }


}
