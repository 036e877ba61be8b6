/*
 * A RecyclerView holder that finds child views by id once and keeps them in a SparseArray for
 * later lookups.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class CachedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val viewCache by lazy(LazyThreadSafetyMode.NONE) { SparseArray<Any?>() }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> requireViewById(@IdRes id: Int): T = (if (id == -1) null else viewCache.let {
        val index = it.indexOfKey(id)
        if (index >= 0) it.valueAt(index) as? View
        else itemView.findViewById<View>(id)?.also { v -> it.put(id, v) }
    }) as T? ?: error("no view with " + id)

    /** The same cached lookup, under the name the adapters call. */
    fun getView(@IdRes id: Int): View = requireViewById(id)
}
