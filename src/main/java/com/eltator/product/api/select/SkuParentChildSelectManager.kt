package com.eltator.product.api.select

import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.api.model.request.SelectorProductReq

import unnamed.ParentChildSelectManager

class SkuParentChildSelectManager(val vm: SelectProductSkuVM) : ParentChildSelectManager() {
    override fun launchLoad(
        pagingSource: kotlin.coroutines.d,
        isRefresh: Boolean,
        tab: String?,
        callback: Function2<ListLoader.DataInfo<Any>?, Throwable?, Unit>
    ) = vm.safeLaunch(pagingSource, isRefresh, tab, callback)

    override suspend fun load(keyword: String?, page: Int): ListLoader.DataInfo<SelectorProduct>? {
        return vm.selectorApi?.getSelectorProduct(
            SelectorProductReq(
                page,
                keyword = keyword,
                showWithSpuType = true,
                showWithOutRetail = true,
                showGiftDT = true,
            )
        )
            ?.let {
                // Null data means no next page and a null list of items.
                ListLoader.DataInfo(it.data?.hasNext == true, it.data?.data)
            }
    }

    override fun getChildren(parent: Any): ArrayList<Pair<SelectorProduct, List<SelectorProduct.SelectorSku>>> {
        // Any other parent type throws ClassCastException here.
        val product = parent as SelectorProduct
        // One pair per product; a null skuList is treated as no children.
        return arrayListOf(product to (product.skuList ?: emptyList()))
    }

    override fun getChildKey(child: Any): String {
        // Skus with a null skuId all map to the empty key and so collide.
        return (child as SelectorProduct.SelectorSku).skuId ?: ""
    }

}
