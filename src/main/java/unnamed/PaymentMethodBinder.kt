/*
 * Binds one payment channel row in the order payment filter. The row shows a title from the
 * channel name and a flow of chips, one per method, and taps on unselected chips are reported to
 * the PaymentSelectListener.
 */
package unnamed

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.databinding.OrderItemPaymentMethodBinding
import com.eltator.order.databinding.OrderViewPayFilterChipBinding

class PaymentMethodBinder(internal val selectListener: PaymentSelectListener) : ItemDelegate<Any, OrderItemPaymentMethodBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val paymentMethod = item as OrderPaymentMethod
        val binding = viewHolder.binding as OrderItemPaymentMethodBinding
        binding.orderFilterPayTitle.text = paymentMethod.channelName?.getPaymentNameI18N()
        // Clears chips from the row's previous binding so that recycled rows do not pile them up.
        binding.orderFilterPayFlow.removeFlowItems()
        val flow = binding.orderFilterPayFlow.flow
        // 12dp converted to pixels, plus 0.5 before truncation, rounds to the nearest pixel; for
        // example, 31.5 becomes 32.
        flow.setHorizontalGap((12.dpToPxFloat() + 0.5f).toInt())
        flow.setVerticalGap((12.dpToPxFloat() + 0.5f).toInt())
        // A null methods list adds no chips. Chips are inflated unattached and then added through
        // addFlowItem.
        paymentMethod.methods?.map { methodItem ->
            OrderViewPayFilterChipBinding.inflate(
                LayoutInflater.from(binding.orderFilterPayFlow.context),
                binding.orderFilterPayFlow, false
            ).root.apply {
                text = methodItem.methodName?.getPaymentNameI18N()
                // Chips whose localized name is null or blank stay in the flow but are hidden.
                isVisible = methodItem.methodName?.getPaymentNameI18N().isNullOrBlank().not()
                isSelected = methodItem.isSelected
                methodItem.itemHeight?.toInt()?.let { height -> setHeight(height) }
                setOnClickListener {
                    // Taps on an already selected chip are ignored.
                    if (methodItem.isSelected.not()) {
                        selectListener.onSelect(methodItem)
                    }
                }
            }
        }?.forEach { binding.orderFilterPayFlow.addFlowItem(it) }
    }

}
