/*
 * Base for per-item-type delegates in a multi-type RecyclerView adapter. The adapter reference is
 * set from outside: `adapter` throws until it is set, and `items` reads the list from it when it
 * is a MultiTypeAdapter, or returns an empty list otherwise. Binding with payloads falls back to
 * full binding unless overridden.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemDelegate<T, VH : RecyclerView.ViewHolder> {

    var adapterOrNull: RecyclerView.Adapter<*>? = null

    val adapter: RecyclerView.Adapter<*>
        get() = adapterOrNull
            ?: error("This $this has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.")

    val items: List<Any>
        get() = (adapter as? MultiTypeAdapter)?.items.orEmpty()

    /**
     * Returns RecyclerView.NO_ID unless overridden, so items get no stable id.
     */
    open fun getItemId(item: T) = RecyclerView.NO_ID

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T, position: Int)

    /**
     * Binds with payloads; by default the payloads are ignored and [onBindViewHolder] is called.
     */
    open fun bindViewHolder(holder: VH, item: T, payloads: List<Any>, position: Int) {
        onBindViewHolder(holder, item, position)
    }

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}
}
