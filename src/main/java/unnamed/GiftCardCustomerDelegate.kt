/*
 * Binds the gift card form's customer section: an add-customer prompt when no buyer is set,
 * otherwise the buyer with resend and delete controls. A DISABLED card status disables the add,
 * resend and delete buttons.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.giftcard.create.vm.CreateGiftCardVm
import com.eltator.giftcard.databinding.GiftcardItemSelectCustomerBinding
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.raltabex.giftcard.api.model.GiftCardDetailResponse

class GiftCardCustomerDelegate(val viewModel: CreateGiftCardVm): ItemDelegate<Any, GiftcardItemSelectCustomerBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = holder as BindingViewHolder<*>
        item as GiftCardCustomerInfo
        // Carries this delegate and holder into bindCustomer, which hands it to the add and delete
        // clicks.
        val action = MultiKindHolder(12, this, holder)
        bindCustomer(holder, item.buyerInfo, action)
    }

    fun bindCustomer(
        holder: BindingViewHolder<*>,
        buyerInfo: OrderDraftBuyerInfo?,
        action: MultiKindHolder
    ) {
        val binding = holder.binding as GiftcardItemSelectCustomerBinding
        val viewStatus = viewModel.getGiftCardStatus() == GiftCardDetailResponse.GiftcardStatus.DISABLED
        // With no buyer, only the title and add button show, and the method returns before any
        // buyer field is touched.
        if (buyerInfo == null) {
            binding.tvTitle.isVisible = true
            binding.tvAddCustomer.isVisible = true
            binding.tvAddCustomer.isEnabled = !viewStatus
            ViewClickBinder.bind(binding.tvAddCustomer, CapturedAction(action, 28))
            binding.clUserinfo.isVisible = false
            return
        }
        binding.clUserinfo.isVisible = true
        binding.tvTitle.isVisible = false
        binding.tvAddCustomer.isVisible = false
        binding.tvName.text = buyerInfo.buyerNick
        binding.tvEmail.text = buyerInfo.email ?: buyerInfo.phone
        // True when the loaded detail, its gift card or its customerId is missing or blank, for
        // example a customerId of "".
        val isNewGiftCard = viewModel.detail.value?.giftCard?.customerId.isNullOrBlank()
        // Resend needs a gift card id and a saved customer, while delete shows only for a new
        // card, so the two are never visible together.
        binding.tvResend.isVisible = !viewModel.isGiftCardIdBlank() && !isNewGiftCard
        binding.tvResend.setTextColor(Color.parseColor(if (viewStatus) "#B8BECC" else "#3A7DFF"))
        binding.tvResend.isEnabled = !viewStatus
        binding.tvDelete.isEnabled =  !viewStatus
        ViewClickBinder.bind(binding.tvResend, CapturedAction(this, 29))
        binding.tvDelete.isVisible = isNewGiftCard
        ViewClickBinder.bind(binding.tvDelete, CapturedTripleAction(this, 15, holder, action))
    }
}
