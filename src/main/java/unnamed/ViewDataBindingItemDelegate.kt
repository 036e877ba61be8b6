package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * An [ItemDelegate] whose rows are bound through their [BindingViewHolder2]: subclasses
 * implement [bind] with the typed holder.
 */
abstract class ViewDataBindingItemDelegate<T, VB : ViewBinding> : ItemDelegate<T, VB>(holder2 = true) {
    abstract fun bind(holder: BindingViewHolder2<VB>, item: T, position: Int)

    override fun onBindItem(vh: BindingViewHolder2<VB>, item: T, position: Int) = bind(vh, item, position)

    /** Makes the row's holder; subclasses set their holder up once here. */
    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<VB> =
        inflateHolder(inflater, parent)

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<VB> =
        createViewHolder(inflater, parent)
}
