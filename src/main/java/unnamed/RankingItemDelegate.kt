/*
 * Binds a ranking row. The rank is position plus one, and the image loads with a line placeholder
 * that also shows on error.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.datacenter.databinding.DatacenterItemOverviewRankingBinding

class RankingItemDelegate : ItemDelegate<Any, DatacenterItemOverviewRankingBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        item as RankingItem
        with(holder.binding as DatacenterItemOverviewRankingBinding) {
            rank.text = (position + 1).toString()

            image.load(url = item.imageUrl, callback = {
                placeholder(R.drawable.base_http_view_line)
                error(R.drawable.base_http_view_line)
            })

            val title = item.name
            // With no name and no image, the row shows Products_ItemDeleted. With no name but an
            // image, the name is left blank.
            name.text = if (title.isNullOrEmpty()) {
                if (!item.imageUrl.isNullOrEmpty()) "" else name.resources.getString(R.string.Products_ItemDeleted)
            } else {
                title
            }
            desc.text = item.desc ?: ""
        }
    }
}
