package com.eltator.customer.ui.adapter.vb.data

import com.eltator.product.api.model.ProductBaseInfo
import java.io.Serializable

/**
 * Serializable, so any property added here must also be serializable; img and name stay mutable.
 */
data class ProductField(
    val id: String?,
    val value: String?,
    var img: String? = null,
    var name: String? = null
) : Serializable {
    /** For a variant reference: the SKU found for [id] (not serialized). */
    @Transient
    var skuEntity: ProductBaseInfo.ProductSku? = null

    /** For a variant reference: the product holding that SKU (not serialized). */
    @Transient
    var productData: ProductBaseInfo? = null
}
