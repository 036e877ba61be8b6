/*
 * Registers LazyInstanceHolder items whose bind leaves the holder's views unchanged.
 */
package unnamed

import androidx.viewbinding.ViewBinding

class SortationLastItemBinder : BaseAdapterDelegate<LazyInstanceHolder, ViewBinding>() {

    override fun bind(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        item: LazyInstanceHolder,
        position: Int
    ) {
        // Nothing to bind for this item.
    }
}
