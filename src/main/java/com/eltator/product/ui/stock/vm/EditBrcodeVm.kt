/*
 * Backs a paged product stock search and lets the user set or replace a product's barcode. refresh
 * and loadMore launch loadData, which calls load and requestSearch, fills the shared products list
 * and posts page, list-refresh and load-more states through LiveData. The loading flag stops two
 * page loads from overlapping. refresh clears it so page 1 always proceeds, and the cancel and
 * failure handlers reset it. changeProductBrCode sends one barcode update and, on success, writes
 * the new code into the product and publishes it through productResult.
 */
package com.eltator.product.ui.stock.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.ui.select.PageState
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.request.SetBrcodeRequest
import com.eltator.product.api.model.request.StockSearchRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import unnamed.AppContextHolder
import unnamed.NotifyRvRefresh
import unnamed.ProductApi
import unnamed.SingleToastUtil
import unnamed.StartupHelper
import unnamed.doOnCancel
import unnamed.doOnFail
import unnamed.isBlankText

class EditBrcodeVm : BaseBizVM() {
    val productResult = MutableLiveData<StockSearchResponse>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    /**
     * Holds every page fetched since the last page-1 load, which is when it is cleared.
     */
    val products = ArrayList<StockSearchResponse>()
    val pageState = MutableLiveData<PageState>()
    val summaryState = MutableLiveData<NotifyRvRefresh>()

    var keyword: String? = null
    /**
     * Last page loaded. loadMore requests page + 1 and advances this only when loadData returns
     * true.
     */
    var page = 1
    var barCode: String? = null
    var exactMatch: Boolean? = null
    var barCodeSearch: Boolean? = null

    /**
     * Shared between loadData and the cancel and failure callbacks of refresh and loadMore.
     */
    @Volatile
    var loading = false

    private suspend fun requestSearch(
        productName: String?,
        barCode: String?,
        pageNo: Int
    ): ApiPagedResp<StockSearchResponse> {
        val api = HttpManager.getRetrofit().create(ProductApi::class.java)
        // The search type is always PRODUCT_NAME. A barcode goes in a separate field.
        val queryCondition = StockSearchRequest.QueryCondition(
            keyword = productName,
            searchType = "PRODUCT_NAME"
        )
        val stockSearchRequest = StockSearchRequest(
            pageNum = pageNo,
            condition = queryCondition
        )

        // A null code gives null here, not false, so itemBarCode is left unset for null as well as
        // for blank text.
        if (barCode?.isBlankText() == false) {
            stockSearchRequest.itemBarCode = barCode
        }
        return api.queryStockList(stockSearchRequest)
    }

    private suspend fun load(
        pageNo: Int,
        searchKeyword: String?
    ): ApiPagedResp<StockSearchResponse> {
        val code = barCode
        // The stored barCode is sent only when barCodeSearch is true. Otherwise the search uses
        // the keyword alone.
        var searchCode = if (barCodeSearch == true) code else null
        val result = requestSearch(searchKeyword, searchCode, pageNo)
        // The retry below applies only to a 13-character code starting with 0 on page 1, e.g.
        // "0123456789012". Any other code returns the first result.
        if (code == null || code.length != 13 || !code.startsWith("0") || pageNo != 1) {
            return result
        }

        if (barCodeSearch != true || exactMatch != true) {
            return result
        }

        // Retry only when the server replied success (case-insensitive) with an empty or missing
        // list. An error or any hit returns the first result.
        if (!result.code.equals("success", ignoreCase = true) ||
            (result.data?.list?.size ?: 0) > 0
        ) {
            return result
        }

        // No match for the 13-digit code: search again without its leading zero
        searchCode = code.substring(1, 13)
        // Stores the 12-character code so later pages also search with it, because the retry check
        // runs only on page 1.
        barCode = searchCode

        return requestSearch(searchKeyword, searchCode, pageNo)
    }

    private suspend fun loadData(
        pageNo: Int
    ): Boolean {
        // Page 1 overrides the guard, so a refresh is never blocked by a pending load-more.
        if (pageNo == 1) {
            loading = false
        }

        // A concurrent load-more returns false without fetching, so loadMore leaves page
        // unchanged.
        if (loading) {
            return false
        }
        loading = true

        // Stays true when resp.data is null, so a missing body still posts LOADING.
        var more = true
        val resp = load(pageNo, keyword)
        // The list is cleared only after the response arrives, so the old rows stay until new data
        // replaces them.
        if (pageNo == 1) {
            products.clear()
        }
        resp.data?.run {
            products.addAll(list)
            more = !lastPage
            // An empty list shows EMPTY when keyword is null or "" and NO_SEARCH_RESULT otherwise.
            if (products.isEmpty()) {
                if (keyword.isNullOrEmpty()) {
                    pageState.postValue(PageState.EMPTY)
                } else {
                    pageState.postValue(PageState.NO_SEARCH_RESULT)
                }
            } else {
                pageState.postValue(PageState.CONTENT)
            }
        }
        // Posted even when resp.data is null.
        summaryState.postValue(NotifyRvRefresh(Op.ALL))
        if (more) {
            loadMoreStatus.postValue(LoadMoreStatus.LOADING)
        } else {
            loadMoreStatus.postValue(LoadMoreStatus.NO_MORE)
        }
        loading = false
        return true
    }

    fun refresh(showLoading: Boolean) {
        page = 1
        launchRequest(showLoading = showLoading) {
            loadData(page)
        }.doOnCancel {
            loading = false
        }.doOnFail { _, _ ->
            loading = false
        }
    }

    fun loadMore() {
        // Captured before launch so the requested page is fixed at launch time.
        val currentPage = page
        launchRequest {
            val more = loadData(currentPage + 1)
            if (more) {
                page += 1
            }
        }.doOnCancel {
            // With no page past the first, show EMPTY. Otherwise CONTENT keeps the loaded rows
            // visible. The footer shows ERROR either way.
            if (page <= 1) {
                pageState.postValue(PageState.EMPTY)
            } else {
                pageState.postValue(PageState.CONTENT)
            }
            loadMoreStatus.postValue(LoadMoreStatus.ERROR)
            loading = false
        }.doOnFail { _, _ ->
            if (page <= 1) {
                pageState.postValue(PageState.EMPTY)
            } else {
                pageState.postValue(PageState.CONTENT)
            }
            loadMoreStatus.postValue(LoadMoreStatus.ERROR)
            loading = false
        }
    }
    fun changeProductBrCode(product: StockSearchResponse, barCode: String?) {
        launchRequest(showLoading = true) {
            // Decided before the request: a non-blank existing barcode selects the replace
            // messages, otherwise the add messages.
            val isReplace = product.itemBarcode?.isBlankText() == false
            try {
                val q = arrayListOf(
                    SetBrcodeRequest.RequestData(
                        productId = product.productId,
                        skuId = product.skuId,
                        itemBarcode = barCode
                    )
                )
                val req = SetBrcodeRequest(q)
                val api = HttpManager.getRetrofit().create(ProductApi::class.java)
                val response = api.setBarcode(req)

                // Exact, case-sensitive match, unlike the case-insensitive check in load.
                if (response.code == "SUCCESS") {
                    delay(2000)
                    if (isReplace) {
                        SingleToastUtil.showPlainToastOrDefault(
                            AppContextHolder.getAppContext().getString(R.string.product_replace_brcode_to_pro_success)
                        )
                    } else {
                        SingleToastUtil.showPlainToastOrDefault(
                            AppContextHolder.getAppContext().getString(R.string.product_add_brcode_to_pro_success)
                        )
                    }

                    // The product is changed in place. LiveData.setValue must run on the main
                    // thread, unlike the postValue calls elsewhere.
                    product.itemBarcode = barCode
                    productResult.value = product
                } else {
                    if (isReplace) {
                        SingleToastUtil.showPlainToastOrDefault(
                            AppContextHolder.getAppContext().getString(R.string.product_replace_brcode_to_pro_fail)
                        )
                    } else {
                        SingleToastUtil.showPlainToastOrDefault(
                            AppContextHolder.getAppContext().getString(R.string.product_add_brcode_to_pro_fail)
                        )
                    }
                }

            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still cancels. Any other error shows
                // the matching failure toast.
                if (e is CancellationException) throw e
                if (isReplace) {
                    SingleToastUtil.showPlainToastOrDefault(
                        AppContextHolder.getAppContext()
                            .getString(R.string.product_replace_brcode_to_pro_fail)
                    )
                } else {
                    SingleToastUtil.showPlainToastOrDefault(
                        AppContextHolder.getAppContext()
                            .getString(R.string.product_add_brcode_to_pro_fail)
                    )
                }
            }
        }
    }
}
