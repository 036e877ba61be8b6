package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

/**
 * Listens to a [DiffListAdapter]'s differ: when a submitted list puts a different item at the top
 * (compared with [diffCallback]), [onLastItemChanged] runs, e.g. so the list can scroll to the newest row.
 */
class ListChangedListener<T>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val onLastItemChanged: () -> Unit
) : AsyncListDiffer.ListListener<T> {

    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        val newTop = currentList.firstOrNull() ?: return
        val oldTop = previousList.firstOrNull()
        if (oldTop == null || !diffCallback.areItemsTheSame(oldTop, newTop)) onLastItemChanged()
    }
}
