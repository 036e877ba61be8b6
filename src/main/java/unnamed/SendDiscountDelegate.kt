/*
 * Binds a discount row: the title and description come from the item's discount. Clicking the
 * delete icon reports the position captured at bind time to the callback, through onItemClick.
 */
package unnamed

import com.eltator.messagecenter2.databinding.Mc2ConversationSendDiscountLayoutBinding
import com.eltator.messagecenter2.model.SendDiscountItem

class SendDiscountDelegate(val callback: ListCallback3): ItemDelegate<SendDiscountItem,Mc2ConversationSendDiscountLayoutBinding>(true) {

    override fun onBindItem(holder: BindingViewHolder2<Mc2ConversationSendDiscountLayoutBinding>, item: SendDiscountItem, position: Int) {
        holder.binding.apply {
            tvTitle.text = item.discount.name
            tvDesc.text = item.discount.desc
            ivDelete.click { callback.onItemClick(position) }
        }
    }

}
