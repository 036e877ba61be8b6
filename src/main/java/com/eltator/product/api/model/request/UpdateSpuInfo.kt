/*
 * SPU-level update request: the edited SPU, a default SEO entry plus a string-keyed SEO map, extra
 * data, and publish scopes as plain strings.
 */
package com.eltator.product.api.model.request

import com.eltator.product.api.model.EditSpu
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.SpuExtraData

class UpdateSpuInfo : BaseProductUpdateInfo() {
    var product: EditSpu? = null
    var defaultSeo: SeoInfo? = null
    var seo: Map<String, SeoInfo>? = null
    var extraData: SpuExtraData? = null
    var publishedScopeList: List<String>? = null
}
