/*
 * Multi-type adapter whose items come only from an AsyncListDiffer; new lists go through
 * submitList, which diffs them off the main thread against the current list with the given item
 * callback, and direct assignment to items is refused.
 */
package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

open class DiffListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    getLastItem:()->Unit
) : MultiTypeAdapter(emptyList()) {

    private val differ = AsyncListDiffer(this, diffCallback).apply {
        addListListener(ListChangedListener(diffCallback, getLastItem))
    }
    override var items: List<Any>
        get() = differ.getCurrentList() as List<Any>
        set(_) {
            throw IllegalStateException("not support")
        }

    companion object {
        @JvmStatic
        fun <T> DiffListAdapter<T>.submitList(data: List<T>) {
            differ.submitList(data)
        }
    }
}
