/*
 * Request body for creating a product; only the title is required, and every other field defaults
 * to null.
 */
package com.eltator.admin.live.product.model.request

data class ProductCreateDTO(
     var title: String,
     var defaultKey: String? = null,
     var key: String? = null,
     var price: Long? = null,
     var num: Int? = null,
     var skuNo: String? = null,
     var imageList: List<String>? = null
)
