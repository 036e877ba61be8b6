/*
 * Binds one payment-method row: it shows the name, ticks the checkbox when the method is selected,
 * and passes the row position to the listener on click.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemCommonSelectBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftPaymentMethodData

class PaymentMethodDelegate(val listener: ActionDispatcher2) :
    ItemDelegate<Any, OrderItemCommonSelectBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val wrapper = holder as BindingViewHolder<*>
        val data = item as OrderDraftPaymentMethodData
        val binding = wrapper.binding as OrderItemCommonSelectBinding
        binding.tvName.setText(data.paymentName)
        binding.checkBox.isChecked = data.isSelected
        // The lambda captures the position given at bind time, so the value sent stays as bound
        // until the row is bound again.
        binding.root.setOnClickListener {
            listener.invoke(position)
        }
    }

}
