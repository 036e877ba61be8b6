/*
 * Lets DiffUtil compare an old and a new indexed collection that need not be Lists. The list sizes
 * come from the constructor, not from the collections. Each comparison first checks whether both
 * positions hold the same reference, and only asks the item callback if they do not.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(
    @JvmField val oldItems: IndexedCollection<Any>,
    @JvmField val newItems: IndexedCollection<Any>,
    @JvmField val itemCallback: DiffUtil.ItemCallback<Any>,
    @JvmField val oldSize: Int,
    @JvmField val newSize: Int
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldSize
    }

    override fun getNewListSize(): Int {
        return newSize
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldItems.getItem(oldItemPosition)
        val new = newItems.getItem(newItemPosition)

        // A shared reference counts as the same item without calling itemCallback. The same check
        // is repeated for contents.
        if (old === new) {
            return true
        }
        return itemCallback.areItemsTheSame(old, new)
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldItems.getItem(oldItemPosition)
        val new = newItems.getItem(newItemPosition)

        if (old === new) {
            return true
        }
        return itemCallback.areContentsTheSame(old, new)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldItems.getItem(oldItemPosition)
        val new = newItems.getItem(newItemPosition)
        // The payload is true only when both positions hold the same reference. Otherwise it is
        // null, so no payload is attached.
        if (old === new) {
            return true
        }
        return null
    }
}
