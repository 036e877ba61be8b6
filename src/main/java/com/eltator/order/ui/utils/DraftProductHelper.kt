package com.eltator.order.ui.utils

import com.eltator.framework.common.ext.safeRunMain
import com.eltator.order.api.model.draft.ProductDetailInfoList
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseItemDelegate

class DraftProductHelper {
    var priceScope: BaseItemDelegate<*>? = null
    lateinit var productList: ArrayList<OrderDraftProductInfo>

    /**
     * productList must be assigned before this call. Products with no matching SKU keep their
     * price; if SKUs repeat in details, the first match wins.
     */
    suspend fun updateProductPrice(details: List<ProductDetailInfoList>) {
        safeRunMain {
            withContext(Dispatchers.IO) {
                productList.forEach { product ->
                    details.firstOrNull { it.productSku == product.productSku }?.apply {
                        product.productPrice = productPrice
                    }
                }
            }
            // This runs only after the IO block returns, so the adapter sees every updated price.
            priceScope?.adapter?.notifyDataSetChanged()
        }
    }

}
