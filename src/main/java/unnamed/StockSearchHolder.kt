/*
 * Wraps one StockSearchRequest, built at construction and exposed to Java as a plain field.
 */
package unnamed

import com.eltator.product.api.model.request.StockSearchRequest

class StockSearchHolder {
    @JvmField
    val request: StockSearchRequest = StockSearchRequest()
}
