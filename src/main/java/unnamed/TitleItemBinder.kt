/*
 * Binds a TitleInfo item to an ItemTitleBinding row, setting its title and showing or hiding
 * seeAll.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.analysis.model.TitleInfo
import com.eltator.datacenter.databinding.ItemTitleBinding

class TitleItemBinder : ItemDelegate<Any, ItemTitleBinding>(true) {

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        val viewHolder = holder as BindingViewHolder2<ItemTitleBinding>
        // An item that is not a TitleInfo makes this cast throw ClassCastException.
        val data = item as TitleInfo
        val itemBinding = viewHolder.binding

        itemBinding.title.text = data.title
        // GONE also removes the space that seeAll takes up in the layout.
        itemBinding.seeAll.visibility = if (data.seeAllVisible) View.VISIBLE else View.GONE
    }
}
