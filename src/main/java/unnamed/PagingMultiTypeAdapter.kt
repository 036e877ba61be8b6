/*
 * Paging adapter that shows items of several classes, each drawn by a delegate registered for its
 * class. register stores the class, its delegate and a view-type resolver in the type registry.
 * getItemViewType turns an item's class into a registry index, and onCreateViewHolder uses that
 * index to pick the delegate that inflates the holder. Bind, attach and detach calls go back to
 * the same delegate through the holder's view type. Every item class must be registered before it
 * is shown, since an unregistered class throws.
 */
package unnamed

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R

class PagingMultiTypeAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds one entry per registered class; the entry's position serves as the view type handed to
     * RecyclerView.
     */
    private val typePool = TypeRegistry(0)

    /** This adapter followed by [footer], which shows the append (load more) state. */
    fun withLoadStateFooter(footer: StateAdapter<*>): androidx.recyclerview.widget.ConcatAdapter {
        // Only the append state is mapped onto the footer, so refresh and prepend states never
        // reach it.
        addLoadStateListener { states ->
            // The footer keeps its own LoadState (unnamed.LoadState); the paging one is mapped.
            footer.updateState(
                when (val append = states.append) {
                    is androidx.paging.LoadState.Loading -> LoadState.Loading
                    is androidx.paging.LoadState.Error -> LoadState.Error(append.error)
                    is androidx.paging.LoadState.NotLoading -> LoadState.NotLoading(append.endOfPaginationReached)
                }
            )
        }
        return androidx.recyclerview.widget.ConcatAdapter(this, footer)
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load; a null placeholder at this position
        // throws.
        val data = peek(position) ?: error("Unknown view pos: $position")
        val viewHolderType = typePool.indexOf(data.javaClass)
        if (viewHolderType != -1) {
            val adapterBinder = typePool.entryAt(viewHolderType)
            // The resolver's offset is added to the class index; with ConstantViewTypeResolver the
            // offset is 0, so the second registered class yields view type 1.
            return viewHolderType + adapterBinder.resolver.applyAt(position, data)
        }
        throw IllegalArgumentException("Have you registered the ${data.javaClass.name} type and its delegate or binder?")
    }

    fun getDelegateByViewHolder(viewHolder: RecyclerView.ViewHolder): BaseItemDelegate<Any, RecyclerView.ViewHolder> {
        Logger2.debug("getOutDelegateByViewHolder itemViewType: ${viewHolder.itemViewType}")
        return (typePool.entryAt(viewHolder.itemViewType).delegate) as BaseItemDelegate<Any, RecyclerView.ViewHolder>
    }

    fun <T> register(clazz: Class<T>, delegate: BaseItemDelegate<T, *>) {
        with(typePool) {
            if (contains(clazz)) {
                Logger2.warn("The type ${clazz.simpleName} you originally registered is now overwritten.")
            }
            add(TypeHolder(clazz, delegate, ConstantViewTypeResolver()))
        }
        delegate.adapterOrNull = this
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList<Any>() as MutableList<Any>)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // getItem may return null for a placeholder; such a position is left unbound.
        this.getItem(position)?.let {
            getDelegateByViewHolder(holder).bindViewHolder(holder, it, payloads, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adapterDelegate = typePool.entryAt(viewType).delegate
        val holder = adapterDelegate.onCreateViewHolder(parent.context, parent)
        holder.itemView.setTag(R.id.Local_VH_Type_key, viewType)
        return holder
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        getDelegateByViewHolder(holder)
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        getDelegateByViewHolder(holder).onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegateByViewHolder(holder).onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getDelegateByViewHolder(holder)
    }

    class ConstantViewTypeResolver : IndexedItemFunction<Any?> {

        override fun applyAt(index: Int, item: Any?): Int {
            // The result is always 0, so each class maps to exactly one view type.
            return 0
        }
    }
}
