/*
 * Update request that adds only a nullable default description to the shared base update fields.
 */
package com.eltator.product.api.model.request

class UpdateProductDesc : BaseProductUpdateInfo() {
    var defaultDescription: String? = null
}
