/*
 * Router service that returns the ProductMediaPreviewActivity class, so the router can resolve
 * that screen through this function.
 */
package com.eltator.product.utils

import com.sankuai.waimai.router.annotation.RouterService
import com.eltator.product.ui.ProductMediaPreviewActivity
import routing.RouterFunction

@RouterService
class GetProductMediaPreviewActivityMethod : RouterFunction<Class<ProductMediaPreviewActivity>> {
    override fun call(): Class<ProductMediaPreviewActivity> = ProductMediaPreviewActivity::class.java
}
