/*
 * Update request that carries only a nullable list of edited SKUs beyond the base fields.
 */
package com.eltator.product.api.model.request

import com.eltator.product.api.model.EditSku

class UpdateSkuInfo : BaseProductUpdateInfo() {
    var skuList: List<EditSku>? = null
}
