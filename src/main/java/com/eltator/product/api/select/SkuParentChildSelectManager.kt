/*
 * The loader SelectProductSkuVM builds when multi-select is off; it loads the same way as
 * SkuMultiSelectChildrenLoader, through safeLaunch and selector API pages, and returns one
 * product-to-SKUs pair for each parent.
 */
package com.eltator.product.api.select

import com.eltator.common.ui.list.ListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.api.model.request.SelectorProductReq

import unnamed.ParentChildSelectManager

class SkuParentChildSelectManager(val vm: SelectProductSkuVM) : ParentChildSelectManager<SelectorProduct, SelectorProduct, SelectorProduct.SelectorSku>() {
    override fun launchLoad(
        pagingSource: CoroutineContext,
        isRefresh: Boolean,
        tab: String,
        callback: suspend CoroutineScope.() -> Unit
    ): Job = vm.safeLaunch(pagingSource, isRefresh, tab, callback)

    /**
     * Same request flags as the multi-select loader, so both modes show the same product set for a
     * given page and keyword.
     */
    override suspend fun fetchPage(keyword: String?, page: Int): ListLoader.DataInfo<SelectorProduct>? {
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
                // A missing or non-true hasNext ends paging; null products are removed.
                ListLoader.DataInfo(it.data?.hasNext == true, it.data?.data?.filterNotNull())
            }
    }

    /**
     * Returns exactly one pair, with null SKUs filtered out; a parent of another type fails the
     * cast.
     */
    override fun getChildren(parent: Any): ArrayList<Pair<SelectorProduct, List<SelectorProduct.SelectorSku>>> {
        val product = parent as SelectorProduct
        return arrayListOf(product to (product.skuList?.filterNotNull() ?: emptyList()))
    }

    /**
     * A null skuId becomes an empty-string key.
     */
    override fun getChildKey(child: SelectorProduct.SelectorSku): String {
        return (child as SelectorProduct.SelectorSku).skuId ?: ""
    }

}
