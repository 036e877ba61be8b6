package unnamed

import android.view.View
import com.eltator.discount.databinding.DiscountDetailInfoItemItemBinding

/** One text line of the discount detail body; the divider shows between lines, not above the first. */
class StringItemBinder : ItemDelegate<String, DiscountDetailInfoItemItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<DiscountDetailInfoItemItemBinding>, item: String, position: Int) {
        holder.binding.tvInfo.text = item
        holder.binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
