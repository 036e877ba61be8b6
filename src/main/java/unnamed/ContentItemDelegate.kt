/*
 * Binds ContentItem rows by casting the holder and the item only; a wrong type throws
 * ClassCastException and no view is changed.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SelectEmptyLayoutBinding

class ContentItemDelegate : ItemDelegate<Any, Mc2SelectEmptyLayoutBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, dataItem: Any, dataPosition: Int) {
        holder as BindingViewHolder<*>
        dataItem as ContentItem
    }

}
