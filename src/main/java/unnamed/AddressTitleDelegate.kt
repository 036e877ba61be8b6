/*
 * Binds one RecyclerView row from an AddressTitleVBData item: the title view gets its title, and
 * the second text view gets its content and is shown only when showContent is set.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.customer.databinding.CustomerManageItemAddressTitleBinding

class AddressTitleDelegate : ItemDelegate<Any, CustomerManageItemAddressTitleBinding>() {

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {

        holder as BindingViewHolder<*>
        item as AddressTitleVBData
        val binding = holder.binding as CustomerManageItemAddressTitleBinding

        binding.tvTitleText.text = item.title
        binding.tvNoDataText.text = item.content
        // GONE rather than INVISIBLE, so a hidden content line takes no space in the row.
        binding.tvNoDataText.visibility = if (item.showContent) View.VISIBLE else View.GONE
    }

}
