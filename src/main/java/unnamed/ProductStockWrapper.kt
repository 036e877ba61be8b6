/*
 * Wraps one ProductStockItem in a holder exposing it as read-only property.
 */
package unnamed

import com.eltator.product.ui.stock.data.ProductStockItem

class ProductStockWrapper(val stockItem: ProductStockItem)
