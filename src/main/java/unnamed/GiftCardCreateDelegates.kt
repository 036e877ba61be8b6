package unnamed

import android.view.View
import com.eltator.giftcard.create.vm.CreateGiftCardVm
import com.eltator.giftcard.databinding.GiftcardItemCardInfoBinding
import com.eltator.giftcard.databinding.GiftcardItemRemarksInfoBinding
import com.raltabex.giftcard.api.model.GiftCardDetailResponse

/**
 * The basic info row of a new gift card: the generated code and the value to enter. Each price
 * change is checked (no price or 0 shows the error) and, while the card is new, goes into the
 * create request (AddressSelectAction kind 14).
 */
class GiftCardBasicInfoDelegate(val giftCardVm: CreateGiftCardVm) :
    ItemDelegate<GiftCardBasicInfo, GiftcardItemCardInfoBinding>() {

    override fun bindItem(holder: BindingViewHolder<GiftcardItemCardInfoBinding>, item: GiftCardBasicInfo, position: Int) {
        val binding = holder.binding
        binding.tvGiftcardCode.text = item.code ?: item.data?.lastCharacters
        binding.tvError.visibility = View.GONE
        binding.etMoney.onPriceChanged = { price -> AddressSelectAction(14, binding, this).invoke(price) }
        item.data?.denomination?.let { binding.etMoney.setPrice(it) }
    }
}

/**
 * The remark row of the gift card form: the remark text, whose edits go into the create request
 * for a new card or the update request for an existing one (InputTextWatcher GIFTCARD_REMARK).
 */
class GiftCardRemarkDelegate(val viewModel: CreateGiftCardVm) :
    ItemDelegate<GiftCardRemarkInfo, GiftcardItemRemarksInfoBinding>() {

    override fun bindItem(holder: BindingViewHolder<GiftcardItemRemarksInfoBinding>, item: GiftCardRemarkInfo, position: Int) {
        val edit = holder.binding.tvRemarkInfo
        // The previous row's watcher is removed first, so setting the text does not write it back.
        (edit.tag as? InputTextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.setText(item.data.remark.orEmpty())
        // A disabled card's remark stays read-only.
        edit.isEnabled = item.data.getStatus() != GiftCardDetailResponse.GiftcardStatus.DISABLED
        val watcher = InputTextWatcher(this, InputTextWatcher.GIFTCARD_REMARK)
        edit.tag = watcher
        edit.addTextChangedListener(watcher)
    }
}
