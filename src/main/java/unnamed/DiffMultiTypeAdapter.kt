package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * A [MultiTypeAdapter] whose list is replaced through [submitList]: only the rows that differ
 * (by [areItemsSame] / [areContentsSame], equality by default) are notified.
 */
open class DiffMultiTypeAdapter<T : Any> : MultiTypeAdapter() {

    open fun areItemsSame(old: T, new: T): Boolean = old == new

    open fun areContentsSame(old: T, new: T): Boolean = old == new

    @Suppress("UNCHECKED_CAST")
    fun submitList(newItems: List<T>) {
        val oldItems = items as List<T>
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                areItemsSame(oldItems[oldPosition], newItems[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                areContentsSame(oldItems[oldPosition], newItems[newPosition])
        })
        items = ArrayList(newItems)
        result.dispatchUpdatesTo(this)
    }
}
