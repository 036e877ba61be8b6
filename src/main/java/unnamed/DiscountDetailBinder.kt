/*
 * Binds a discount detail row by filling its nested RecyclerView with the item's entries through a
 * MultiTypeAdapter, where String entries render with StringItemBinder.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountDetailInfoItemBinding

class DiscountDetailBinder : ItemDelegate<Any, DiscountDetailInfoItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vb = holder as BindingViewHolder<*>
        val binding = vb.binding as DiscountDetailInfoItemBinding
        val discountInfoData = item as DiscountDetailData
        val subRecyclerview = binding.subRecyclerview
        subRecyclerview.layoutManager = LinearLayoutManager(subRecyclerview.context)
        // A new adapter and layout manager are made on every bind, so a recycled holder never
        // keeps the previous item's list.
        val adapter = MultiTypeAdapter()
        adapter.register(String::class.java, StringItemBinder())
        adapter.items = discountInfoData.items
        subRecyclerview.adapter = adapter
    }
}
