package com.eltator.product.api.select

import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct

import unnamed.ChildSelectLoader
import unnamed.ProductService
import unnamed.ServiceLocator

open class SelectProductSkuVM : BaseBizVM() {

    val selectorApi = ServiceLocator.get(ProductService::class.java)

    var selectorPager: ChildSelectLoader<SelectorProduct, SelectorProduct, SelectorProduct.SelectorSku>? = null

    /**
     * The loader kept in [selectorPager], made on first use: multi-select SKUs when
     * [isMultiSelect], else single-select. A rebuilt dialog gets the same loader and selection.
     */
    fun getListLoader(isMultiSelect: Boolean): ChildSelectLoader<SelectorProduct, SelectorProduct, SelectorProduct.SelectorSku> =
        selectorPager ?: (if (isMultiSelect) SkuMultiSelectChildrenLoader(this) else SkuParentChildSelectManager(this))
            .also { selectorPager = it }

}
