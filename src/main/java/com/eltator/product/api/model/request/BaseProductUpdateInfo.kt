package com.eltator.product.api.model.request

/**
 * Base class for product update requests containing shared fields
 */
open class BaseProductUpdateInfo {

    /**
     * SPU sequence of the product
     */
    var spuSeq: String? = null
}
