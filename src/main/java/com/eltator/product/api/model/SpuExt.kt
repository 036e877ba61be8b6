/*
 * Mutable holder for stock, pricing, currency and item code fields, each starting null.
 */
package com.eltator.product.api.model

class SpuExt {
    var stock: Int? = null
    
    var price: Long? = null
    
    var originPrice: Long? = null
    
    var off: Int? = null
    
    var currency: String? = null

    var itemNo: String? = null

    var itemBarCode: String? = null
}
