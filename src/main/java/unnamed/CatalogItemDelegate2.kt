/*
 * Binds a CatalogItem into one catalog list row: a title, a formatted amount line, an image and
 * three click targets. Clicks on the row, its delete label and its edit label each pass the bound
 * position to the matching ManagerCatalogListAction given at construction.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ItemManagerCatalogListBinding
import com.eltator.messagecenter2.model.CatalogItem

class CatalogItemDelegate2(
    val clickListener: ManagerCatalogListAction,
    val deleteListener: ManagerCatalogListAction,
    val editListener: ManagerCatalogListAction,
) : ItemDelegate<Any?, Mc2ItemManagerCatalogListBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, value: Any?, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder<*>
        val item = value as CatalogItem
        val binding = bindingViewHolder.binding as Mc2ItemManagerCatalogListBinding
        binding.mcCatalogTvTitle.text = item.title
        // The localized resource is used as a format pattern, and String.format fills item.total
        // into it.
        binding.mcCatalogTvDesc.text =
            holder.itemView.context.getString(R.string.APPMC_WhatsApp_popup_item_amount)
                .format(item.total)
        binding.mcCatalogIvIcon.loadImage(item.image) {}
        // All three listeners capture position at bind time, so a click reports the position from
        // the last bind and does not read it again.
        binding.root.setOnClickListener {
            clickListener(position)
        }
        binding.mcCatalogTvDelete.setOnClickListener {
            deleteListener(position)
        }
        binding.mcCatalogTvEdit.setOnClickListener {
            editListener(position)
        }
    }
}
