/*
 * Pages through the product catalog for a picker screen and tracks which products the user has
 * ticked, up to maxSelectCount. search stores a keyword in query and reloads. loadData fetches a
 * page through CatalogApi.queryProductPage, marks rows whose spuSeq is in selectedSpuSeqs, and
 * appends them to productItems. It then publishes the load-more status, the empty or content state
 * and the selected count. setSelectAll and updateSelectStatus change selectedProducts and emit
 * selectedCount and notifyEvent so the list redraws. productItems and selectedProducts are plain
 * collections that the load coroutine and the selection calls both change.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.model.Product
import com.eltator.messagecenter2.model.ProductItem
import com.eltator.messagecenter2.model.QueryProductList
import com.eltator.messagecenter2.model.toProduct
import kotlinx.coroutines.Job
import unnamed.AppContextHolder
import unnamed.CatalogApi
import unnamed.CatalogSelector
import unnamed.CompletionHandlerAdapter
import unnamed.CompletionListener
import unnamed.Logger
import unnamed.SingleToastUtil

/**
 * 选择商品VM
 */
class CatalogProductSelectListVM : BaseBizVM() {

    /**
     * Set to NO_MORE when the server reports the last page, otherwise LOADING so the list may ask
     * for more.
     */
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    /**
     * Blocks overlapping non-refresh loads; a refresh cancels the running job and clears it first.
     */
    private var loading = false
    /**
     * Kept so a refresh can cancel a request still in flight.
     */
    private var loadJob: Job? = null
    /**
     * Rows shown by the list; replaced on refresh and extended by later pages.
     */
    val productItems = arrayListOf<ProductItem>()

    val selectedCount = MutableLiveData(0)
    /**
     * Cap on selectedProducts; both selection methods refuse to add past it and show a toast.
     */
    var maxSelectCount = 500

    val notifyEvent = MutableLiveData<CatalogSelector>()
    val uiState = MutableLiveData<UiState>()

    //选中数据
    val selectedProducts = hashSetOf<Product>()


    //选中内容，spuSeq
    val selectedSpuSeqs: ArrayList<String> = arrayListOf()

    /**
     * Request body reused for every page; pageNum is reset to 1 on refresh and condition.keyword
     * filters results.
     */
    val query = QueryProductList()

    /**
     * Null and empty both count as no keyword; only a real keyword shows the loading dialog.
     */
    private fun hasKeyword() = !query.condition.keyword.isNullOrEmpty()

    /** Reloads the list from page 1 filtered by [keyword]; an empty keyword shows every product. */
    fun search(keyword: String) {
        // The keyword stays in query, so later pages use the same filter.
        query.condition.keyword = keyword
        loadData(true)
    }


    /**
     * With refresh true it restarts at page 1 and replaces the rows; with false it appends, and is
     * ignored while another load runs.
     */
    fun loadData(refresh: Boolean) {
        Logger.tag("LiveProductSelectListVM")
        Logger.log("loadData isDialog() refresh($refresh)")
        if (refresh) {
            query.pageNum = 1
            // Cancelling stops an older response from being merged into the list after the
            // refresh.
            loadJob?.cancel()
            loading = false
        }
        if (loading) {
            return
        }
        loading = true
        val job = launchBiz {

            if (hasKeyword()) {
                val msg = AppContextHolder.getContext().getString(R.string.Common_Loading)
                showDialogMessage(msg)
            }
            val rsp = HttpManager.createApiService<CatalogApi>().queryProductPage(query)
            // A response without data changes nothing.
            rsp.data?.also { data ->
                if (refresh) {
                    // Clearing waits for the response, so old rows stay visible while the refresh
                    // is pending.
                    productItems.clear()
                }
                val curCount = productItems.size
                Logger.tag("LiveProductSelectListVM")
                Logger.log("loadData curCount = $curCount")

                // Restores check marks from selectedSpuSeqs, e.g. ["A","C"] ticks items A and C
                // and leaves B unticked; selectedProducts is not changed here.
                data.list?.forEach { item ->
                    item.selected = selectedSpuSeqs.firstOrNull { it == item.spuSeq } != null
                }
                productItems
                    .addAll(data.list ?: listOf())

                loadMoreStatus.value = if (data.lastPage) LoadMoreStatus.NO_MORE else LoadMoreStatus.LOADING
                // EMPTY only when no rows remain after merging this page.
                uiState.value = if (productItems.isEmpty()) UiState.EMPTY else UiState.CONTENT
                selectedCount.value = selectedProducts.size
                Logger.tag("LiveProductSelectListVM")
                Logger.log("loadData item size = ${productItems.size}")
            }
        }
        loadJob = job
        job.invokeOnCompletion(CompletionListener(this, 0))
        job.invokeOnCompletion(CompletionHandlerAdapter(CompletionListener(this, 1), 1))
    }

    //全选 反选
    fun setSelectAll(select: Boolean) {
        if (select) {
            // Picks rows by their own selected flag, not by membership in selectedProducts.
            val changed = productItems.filter { !it.selected }
            for (i in changed) {
                // Checked before each add: with a cap of 500 and 498 selected, two rows are added,
                // the third hits the toast and return, and the two added stay.
                if (selectedProducts.size >= maxSelectCount) {
                    SingleToastUtil.showToastOrDefault(
                        AppContextHolder.getContext().getString(R.string.app_mc_catalog_manage_big)
                    )
                    selectedCount.value = selectedProducts.size
                    // Redraw still needed because some rows may have been added before the cap was
                    // hit.
                    notifyEvent.value = CatalogSelector(Op.ALL)
                    return  // 达到上限直接跳出
                } else {
                    if (!selectedProducts.contains(i.toProduct())) {
                        selectedProducts.add(i.toProduct())
                    }
                }
            }
            selectedCount.value = selectedProducts.size
        } else {
            // Clears every selected product, including ones not in the loaded rows;
            // selectedSpuSeqs is left as is.
            selectedProducts.clear()
            selectedCount.value = selectedProducts.size
        }
        // One notification after the whole loop redraws the list once.
        notifyEvent.value = CatalogSelector(Op.ALL)
    }

    /** Checks or unchecks one product (matched by its productId), within [maxSelectCount]. */
    fun updateSelectStatus(item: ProductItem, isChecked: Boolean) {
        val product = item.toProduct()
        if (isChecked) {
            // Matches by productId, so an already-present product is not added twice and does not
            // count toward the cap.
            if (selectedProducts.none { it.productId == product.productId }) {
                if (selectedProducts.size >= maxSelectCount) {
                    SingleToastUtil.showToastOrDefault(
                        AppContextHolder.getContext().getString(R.string.app_mc_catalog_manage_big)
                    )
                    // The rows are rebound so the box that was just ticked shows unticked again.
                    notifyEvent.value = CatalogSelector(Op.ALL)
                    return
                }
                selectedProducts.add(product)
            }
        } else {
            // Removes every entry sharing this productId.
            selectedProducts.removeAll { it.productId == product.productId }
        }
        selectedCount.value = selectedProducts.size
    }


}
