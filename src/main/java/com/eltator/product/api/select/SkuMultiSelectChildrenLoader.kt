/*
 * Multi-select loader for products and their SKUs: loads run through the view model's safeLaunch,
 * pages come from the selector API, and each product expands into its SKUs keyed by SKU id.
 */
package com.eltator.product.api.select

import com.eltator.common.ui.list.ListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.api.model.request.SelectorProductReq
import com.eltator.common.ui.list.select.children.MultiSelectChildrenListLoader

class SkuMultiSelectChildrenLoader(val vm: SelectProductSkuVM) : MultiSelectChildrenListLoader<SelectorProduct, SelectorProduct, SelectorProduct.SelectorSku>() {
    override fun launchLoad(
        loader: CoroutineContext,
        isRefresh: Boolean,
        tab: String,
        callback: suspend CoroutineScope.() -> Unit
    ): Job = vm.safeLaunch(loader, isRefresh, tab, callback)

    /**
     * Sends the page and keyword with the spu-type, without-retail and gift flags set; returns
     * null if selectorApi or the response is null.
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
                // hasNext holds only when the server returns true; null entries are dropped.
                ListLoader.DataInfo(it.data?.hasNext == true, it.data?.data?.filterNotNull())
            }
    }

    /**
     * The cast throws if parent is not a SelectorProduct; a product with a null SKU list gets an
     * empty child list.
     */
    override fun getChildren(parent: Any): ArrayList<Pair<SelectorProduct, List<SelectorProduct.SelectorSku>>> {
        val product = parent as SelectorProduct
        return arrayListOf(product to (product.skuList?.filterNotNull() ?: emptyList()))
    }

    /**
     * A SKU with no id gets an empty-string key.
     */
    override fun getChildKey(child: SelectorProduct.SelectorSku): String {
        return (child as SelectorProduct.SelectorSku).skuId ?: ""
    }
}
