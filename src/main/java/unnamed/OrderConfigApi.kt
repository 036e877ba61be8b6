package unnamed

import com.eltator.order.api.model.config.OrderPaymentMethod

/** The order settings other parts read: the payment methods used on earlier orders. */
interface OrderConfigApi {
    suspend fun getHistoryPaymentMethods(): List<OrderPaymentMethod>
}
