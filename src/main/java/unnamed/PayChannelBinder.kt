package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemDraftDetailAmountBottomBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData

/**
 * The payment row under the draft's amount details: shows the chosen pay channel and, while the
 * draft can be edited, hands the current channel id to [onPayChannelClick] when the row is tapped
 * (through ButtonClickListener kind 15), so the screen can open the payment picker.
 */
class PayChannelBinder(
    val onPayChannelClick: (String?) -> Unit,
) : ItemDelegate<Any, OrderItemDraftDetailAmountBottomBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<OrderItemDraftDetailAmountBottomBinding>).binding
        val data = item as OrderDraftDetailAmountBottomData
        binding.bDesc.text = data.payChannelName ?: data.payMethod ?: ""
        binding.bMore.visibility = if (data.canEdit) View.VISIBLE else View.GONE
        binding.bPayment.setOnClickListener(if (data.canEdit) ButtonClickListener(15, this, data) else null)
    }
}
