package com.eltator.product.api.select

import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct

import unnamed.ChildSelectLoader
import unnamed.ProductService
import unnamed.ServiceLocator

open class SelectProductSkuVM : BaseBizVM() {

    val selectorApi = ServiceLocator.get(ProductService::class.java)

    var selectorPager: ChildSelectLoader<SelectorProduct, SelectorProduct, SelectorProduct.SelectorSku>? = null

}
