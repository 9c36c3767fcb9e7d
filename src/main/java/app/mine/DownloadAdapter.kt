/*
 * Shows download entries in a RecyclerView and keeps a per-row selection list that the delete and
 * select-all actions read and write. checkList is one shared ArrayList: holders write into it from
 * their check boxes, onCurrentListChanged pads it so each row has an entry, and outside callers
 * fill or read it by index. Each created holder is also kept in holderList, so edit-mode indenting
 * and tick-all can reach rows already on screen. rvHeight is set from outside after layout and
 * decides whether the last row shows its footer.
 */
package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.ThemeManager
import app.databinding.ItemDownloadBinding
import com.ixberel.moju.bean.DownloadModel
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class DownloadAdapter : ListAdapter<DownloadModel, DownloadAdapter.DownloadHolder>(
    DownloadDiffCallback()
) {
    /**
     * Total scroll range of the list in pixels, written by DownloadLayoutListener; it stays zero
     * until that listener runs.
     */
    var rvHeight = 0
    /**
     * Every holder created is added here and none is removed; only these rows are changed directly
     * by checkAllBox and showCheckBox.
     */
    val holderList: ArrayList<DownloadHolder> = ArrayList()
    /**
     * Selection by adapter position, shared by reference with each holder; it grows to match the
     * list but never shrinks, so after removals it can hold more entries than rows.
     */
    var checkList: ArrayList<Boolean> = ArrayList()
    /** Whether the check boxes show, so holders made while they do are indented too. */
    private var checkBoxShown = false

    override fun onBindViewHolder(holder: DownloadHolder, position: Int) {
        val download: DownloadModel = getItem(position)
        // The footer is set only when the content is taller than the screen minus one LINE_HEIGHT;
        // for a shorter list this branch is skipped and the row keeps whatever footer visibility
        // it already had.
        if (rvHeight > ThemeManager.getScreenHeight() - ThemeManager.pxToDp(FavoriteAdapter.LINE_HEIGHT)) {
            // Example: with five items only position 4 shows the footer, and a recycled row bound
            // at positions 0 to 3 hides it again.
            holder.setFooterVisible(position == currentList.size - 1)
        }
        holder.bind(createOnClickListener(download), download, position)
        holder.itemView.tag = download
    }

    /** One unchecked state per item, items added later included; the list arrives here before any holder is made. */
    override fun onCurrentListChanged(previousList: MutableList<DownloadModel>, currentList: MutableList<DownloadModel>) {
        while (checkList.size < currentList.size) checkList.add(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHolder {
        val binding = ItemDownloadBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder gets this same checkList object, so its writes are seen by the delete and
        // select-all actions; a new holder also takes the current edit-mode indent.
        return DownloadHolder(binding, checkList).apply {
            holderList.add(this)
            setIndent(checkBoxShown)
        }
    }

    private fun createOnClickListener(download: DownloadModel): View.OnClickListener {
        return ArticleClickListener(download)
    }

    class DownloadHolder(
        private val binding: ItemDownloadBinding,
        val checkList: ArrayList<Boolean>
    ) :  RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: DownloadModel, position: Int) {
            binding.setItemClickListener(listener)
            binding.setModel(item)
            // Keeps the selection state in sync with the checkbox.
            binding.cbDownload.onCheckedChange { _, _ ->
                // The state goes to the position the row shows now.
                if (bindingAdapterPosition in checkList.indices) {
                    checkList[bindingAdapterPosition] = binding.cbDownload.isChecked
                }
            }

            // Checked rows are indented and ticked here; a recycled unchecked row is unticked.
            if (position < checkList.size && checkList[position]) {
                setIndent(true)
                setCheckBoxChecked(true)
            } else {
                setCheckBoxChecked(false)
            }
            // Applies the new bindings at once instead of on the next frame, so a recycled row
            // does not briefly show its old model.
            binding.executePendingBindings()
        }

        /**
         * Sets only the tick; the check box listener registered in bind then copies the value into
         * checkList for the bound position.
         */
        fun setCheckBoxChecked(showCheckBox: Boolean) {
            binding.cbDownload.isChecked = showCheckBox
        }

        fun setIndent(indent: Boolean) {
            val layoutParams = binding.clDownloadContainer.layoutParams as RelativeLayout.LayoutParams
            // The 45 goes through pxToDp and is truncated to an integer margin; the cast requires
            // the container's parent to be a RelativeLayout.
            layoutParams.leftMargin = ThemeManager.pxToDp(if (indent) 45 else 0).toInt()
            binding.clDownloadContainer.layoutParams = layoutParams
        }

        fun setFooterVisible(visible: Boolean) {
            binding.lfDownload.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only rows that already have a holder are ticked here; SelectAllClick fills checkList itself
     * for all the other rows.
     */
    fun checkAllBox(check: Boolean) {
        for (holder in holderList) {
            holder.setCheckBoxChecked(check)
        }
    }

    fun showCheckBox(show: Boolean) {
        checkBoxShown = show
        for (i in holderList) {
            i.setIndent(show)
        }
    }

    private class DownloadDiffCallback : DiffUtil.ItemCallback<DownloadModel>() {
        override fun areContentsTheSame(oldItem: DownloadModel, newItem: DownloadModel): Boolean =
            oldItem == newItem

        /**
         * Rows are matched by title alone, so two downloads with the same title count as one item,
         * and a changed title counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DownloadModel, newItem: DownloadModel): Boolean =
            oldItem.title == newItem.title
    }
}
