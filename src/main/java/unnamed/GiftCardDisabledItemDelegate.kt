package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.giftcard.create.vm.CreateGiftCardVm
import com.eltator.giftcard.databinding.GiftcardItemDisableBinding

class GiftCardDisabledItemDelegate(
    val viewModel: CreateGiftCardVm
) : ItemDelegate<Any, GiftcardItemDisableBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as GiftcardItemDisableBinding
        val item = item as GiftCardDisabledInfo
        // The whole row is the click target, and it is bound again on each bind so it refers to
        // the current item.
        ViewClickBinder.bind(binding.root, ActionClickListener2(1, item, this))
    }
}
