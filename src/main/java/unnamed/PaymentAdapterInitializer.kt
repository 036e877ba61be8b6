package unnamed

import com.eltator.order.api.model.config.Methods
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog

/**
 * Builds the payment picker's adapter over the dialog's working copy (methodList): one row per
 * channel with its methods as chips. Tapping a chip selects that method and redraws the list.
 */
class PaymentAdapterInitializer(private val dialog: OrderSelectPaymentDialog) : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter(dialog.methodList)
        adapter.register(OrderPaymentMethod::class.java, PaymentMethodBinder(object : PaymentSelectListener {
            override fun onSelect(method: Methods) {
                method.isSelected = true
                adapter.notifyDataSetChanged()
            }

            override fun invoke() {
                adapter.notifyDataSetChanged()
            }
        }))
        return adapter
    }
}
