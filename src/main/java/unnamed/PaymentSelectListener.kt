package unnamed

import com.eltator.order.api.model.config.Methods

/**
 * Told about payment method chips: [onSelect] when a chip that was not selected is tapped, and
 * [invoke] after a chip has toggled its method's selection itself.
 */
interface PaymentSelectListener {
    fun onSelect(method: Methods)

    operator fun invoke()
}
