package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Subclasses handle two actions for the item at the given adapter position.
 */
abstract class ActionBindingAdapter<T, VB : ViewBinding> : ItemDelegate<T, VB>() {
    abstract fun onPrimaryAction(position: Int)
    abstract fun onSecondaryAction(position: Int)

    /** The holder for a new item view; null (the default) makes the holder from VB as usual. */
    open fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder? = null

    /** VB inflated into a BindingViewHolder2 (the same as [inflateHolder], under the names subclasses call). */
    open fun createBindingViewHolder(inflater: LayoutInflater, group: ViewGroup): BindingViewHolder2<VB> =
        inflateHolder(inflater, group)

    open fun createDataOverviewViewHolder(inflater: LayoutInflater, group: ViewGroup): BindingViewHolder2<VB> =
        inflateHolder(inflater, group)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(context), parent) ?: super.onCreateViewHolder(context, parent)
}
