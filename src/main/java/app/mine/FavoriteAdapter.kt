/*
 * Shows favorite rows in a RecyclerView list, opens MojuActivity with the article's id when a row
 * is tapped, and tracks per-row check states for multi-selection. Every created holder is kept in
 * holderList so that showCheckBox and checkAllBox can push a change to rows already on screen. The
 * adapter and all holders share one checkList: onCurrentListChanged grows it, each holder's
 * checkbox listener writes to it, and bind reads it to restore a recycled row.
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
import app.config.ThemeManager
import app.config.TimeFormatter
import app.databinding.ItemFavoriteBinding
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.startActivity

class FavoriteAdapter: ListAdapter<FavoriteModel, FavoriteAdapter.FavoriteHolder>(FavoriteAdapter.FavoriteDiffCallback()) {
    companion object {
        /**
         * Passed through ThemeManager.pxToDp and subtracted from the screen height to find when
         * the list is taller than the screen less one row.
         */
        const val LINE_HEIGHT = 69
    }
    /**
     * Set from outside the adapter. While it stays 0 the footer-visibility branch in
     * onBindViewHolder never runs.
     */
    var rvHeight = 0
    /**
     * Gets every holder made in onCreateViewHolder and never drops any, so bulk updates also reach
     * holders not bound at the moment.
     */
    val holderList = ArrayList<FavoriteHolder>()
    /** Whether the check boxes show, so holders made while they do are offset too. */
    private var checkBoxShown = false

    /**
     * Stores the flag first so holders created later get the same 60-unit offset as the existing
     * ones.
     */
    fun showCheckBox(show: Boolean) {
        checkBoxShown = show
        holderList.forEach {
            it.setContentOffset(show)
        }
    }

    /**
     * Indexed like currentList. Every holder gets this same instance, so assigning a new list here
     * would leave the holders writing to the old one.
     */
    var checkList = ArrayList<Boolean>()

    /**
     * Each change fires the holder's checkbox listener, which records the new state in checkList
     * at that holder's bound position.
     */
    fun checkAllBox(check: Boolean) {
        holderList.forEach {
            it.setCheckBoxChecked(check)
        }
    }

    override fun onBindViewHolder(holder: FavoriteHolder, position: Int) {
        val model = getItem(position)
        // Only when the content is taller than that limit does the last row alone show lfFavorite
        // while the others hide it; otherwise the row's visibility is left as it was.
        if (rvHeight > ThemeManager.getScreenHeight() - ThemeManager.pxToDp(LINE_HEIGHT)) {
            holder.setLayoutVisible(position == currentList.size - 1)
        }
        holder.bind(createOnClickListener(model), model, position)
        holder.itemView.tag = model
    }

    /** One unchecked state per item, a next page's included; the list arrives here before any holder is made. */
    override fun onCurrentListChanged(previousList: MutableList<FavoriteModel>, currentList: MutableList<FavoriteModel>) {
        // Pads with false and never shrinks, so going from 20 to 30 items adds 10 entries and
        // earlier choices stay.
        while (checkList.size < currentList.size) checkList.add(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHolder {
        val binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteHolder(binding, checkList).also {
            holderList.add(it)
            it.setContentOffset(checkBoxShown)
        }
    }

    private fun createOnClickListener(model: FavoriteModel): View.OnClickListener {
        return View.OnClickListener {
            // Assumes the row's context is an Activity; any other context fails the cast.
            val activity = it.context as Activity
            // A contentType of 2 gives enterType 1; any other value gives 0.
            val enterType = if (model.contentType == 2) 1 else 0
            activity.startActivity<MojuActivity>(
                "articleId" to model.articleId,
                "enterType" to enterType,
                "offlineType" to 0
            )
        }
    }

    class FavoriteHolder(private val binding: ItemFavoriteBinding, val checkList: ArrayList<Boolean>): RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: FavoriteModel, position: Int) {
            binding.setListener(listener)
            binding.setModel(item)
            // With a null addTime, a recycled row keeps the previous item's time text.
            item.addTime?.let {
                val time = TimeFormatter.format(it)
                binding.tvFavoriteTime.text = time
            }
            // Remember the checked state of the position the row shows now
            binding.cbFavorite.onCheckedChange { _, isChecked ->
                if (bindingAdapterPosition in checkList.indices) checkList[bindingAdapterPosition] = isChecked
            }
            // Restores the offset and check for checked rows; a recycled unchecked row is unticked.
            if(position < checkList.size && checkList[position]) {
                setContentOffset(true)
                setCheckBoxChecked(true)
            } else {
                setCheckBoxChecked(false)
            }
            binding.executePendingBindings()
        }

        fun setCheckBoxChecked(check: Boolean) {
            binding.cbFavorite.isChecked = check
        }

        fun setContentOffset(show: Boolean) {
            val lp = binding.clFavoriteContainer.layoutParams as RelativeLayout.LayoutParams
            // The offset is 60 converted by pxToDp and truncated to an Int. Assigning the params
            // back makes the change take effect.
            lp.leftMargin = ThemeManager.pxToDp(if (show) 60 else 0).toInt()
            binding.clFavoriteContainer.layoutParams = lp
        }

        fun setLayoutVisible(show: Boolean) {
            binding.lfFavorite.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Items match when they are equal, but contents compare only the title, so an edit to any
     * other field does not rebind the row.
     */
    private class FavoriteDiffCallback: DiffUtil.ItemCallback<FavoriteModel>() {
        override fun areItemsTheSame(
            oldItem: FavoriteModel,
            newItem: FavoriteModel
        ): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: FavoriteModel,
            newItem: FavoriteModel
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }
}
