/*
 * Full product update request that adds the name, publish scopes, default SEO, the edited SPU, its
 * SKU list and extra data to the base update fields.
 */
package com.eltator.product.api.model.request

import com.eltator.product.api.model.EditSku
import com.eltator.product.api.model.EditSpu
import com.eltator.product.api.model.PublishedScopeV2
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.SpuExtraData

class UpdateProductInfo : BaseProductUpdateInfo() {
    /**
     * Fixed value that cannot be reassigned, unlike the nullable fields below.
     */
    val source: String = "APP_MODIFY"
    var productName: String? = null
    var publishedScopeV2List: List<PublishedScopeV2>? = null
    var defaultSeo: SeoInfo? = null

    var product: EditSpu? = null
    var skuList: List<EditSku>? = null
    var extraData: SpuExtraData? = null
}
