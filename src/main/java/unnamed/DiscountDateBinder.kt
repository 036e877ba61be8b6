package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountDetailDataItemBinding

/**
 * The statistics block of the discount detail (a DiscountDetailItemData): one row per figure,
 * bound by DiscountItemBinder. A new adapter is set on every bind, so a recycled holder keeps no
 * rows of the previous item.
 */
class DiscountDateBinder : ItemDelegate<Any, DiscountDetailDataItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DiscountDetailDataItemBinding
        val data = item as DiscountDetailItemData
        val rows = binding.subRecyclerView
        rows.layoutManager = LinearLayoutManager(rows.context)
        rows.adapter = MultiTypeAdapter().apply {
            register(DiscountDetailItemData.DataItem::class.java, DiscountItemBinder())
            items = data.getDetails()
        }
    }
}
