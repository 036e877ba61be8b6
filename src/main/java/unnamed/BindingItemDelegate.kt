package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * An [ItemDelegate] whose rows bind through their [BindingViewHolder2], written with the binding
 * type first: subclasses implement [bindItem]. A bind that carries payloads goes to the payload
 * form, which by default does the full bind.
 */
abstract class BindingItemDelegate<VB : ViewBinding, T> : ItemDelegate<T, VB>(holder2 = true) {
    abstract fun bindItem(viewHolder: BindingViewHolder2<VB>, item: T, position: Int)

    open fun bindItem(viewHolder: BindingViewHolder2<VB>, item: T, payloads: MutableList<Any>, position: Int) =
        bindItem(viewHolder, item, position)

    override fun onBindItem(vh: BindingViewHolder2<VB>, item: T, position: Int) = bindItem(vh, item, position)

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T, payloads: List<Any>, position: Int) {
        if (payloads.isNotEmpty() && holder is BindingViewHolder2<*>) {
            bindItem(holder as BindingViewHolder2<VB>, item, payloads.toMutableList(), position)
        } else {
            onBindViewHolder(holder, item, position)
        }
    }
}
