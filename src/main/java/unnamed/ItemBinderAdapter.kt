/*
 * Delegate for the select loading layout. bindItem only casts, so an item that is not a ViewState
 * throws ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SelectLoadingLayoutBinding

class ItemBinderAdapter : ItemDelegate<Any, Mc2SelectLoadingLayoutBinding>(true) {

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        viewHolder as BindingViewHolder2<*>
        item as ViewState
    }
}
