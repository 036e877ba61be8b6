/*
 * Carries a SKU id and a product id, both nullable, and can be Java-serialized.
 */
package com.eltator.product.api.model.request

import java.io.Serializable

data class ProductSkuGetRequest(val skuId: String?, val productId: String?) : Serializable {

}
