/*
 * Pages through a discount search, switching between two result sets by categoryType. Discount
 * code activities and automatic discounts come from different API calls and go into separate
 * buffers. Both refresh (page 1) and loadMore (next page) run fetchDiscount in a coroutine, which
 * uses the loading flag to block overlapping fetches. After each fetch, a subclass builder turns
 * the active buffer into displayList. LiveData then reports the empty state, a full-list refresh
 * and the load-more footer state.
 */
package com.eltator.discount.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.QueryCouponActivityReq
import unnamed.MoneyFormatter
import unnamed.NotifyRvRefresh
import unnamed.ShopDiscountApi
import unnamed.StartupHelper

/**
 * 搜索折扣VM
 */
abstract class AbsDiscountSearchVM : BaseBizVM() {

    var keyword: String? = null

    /**
     * 折扣码或自动折扣
     */
    var categoryType: DiscountCategoryType = DiscountCategoryType.DISCOUNT_CODE

    @Volatile
    private var loading = false

    private var page: Int = 1

    protected val discountCodeItems = ArrayList<Any>()

    protected val autoDiscountItems = ArrayList<Any>()

    val displayList: ArrayList<Any> = ArrayList()

    val emptyState: MutableLiveData<Int> = MutableLiveData()

    val resultLiveData: MutableLiveData<NotifyRvRefresh> = MutableLiveData()

    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)

    /**
     * Read once at construction and sent as the currency of every query.
     */
    private val requestId: String = MoneyFormatter.getDefaultSymbol()

    /**
     * 下拉刷新
     */
    fun refresh() {
        page = 1
        // A page-1 fetch always resets the loading flag first, so a refresh runs even while a
        // load-more is in flight.
        val job = launchBiz(showLoading = true, block = {
            fetchDiscount(page)
        })
        job.invokeOnCompletion {
            loading = false
        }
        // On failure or cancellation, the footer is hidden.
        job.invokeOnCompletion { cause ->
            if (cause != null) {
                loadMoreStatus.postValue(LoadMoreStatus.HIDE)
            }
        }
    }

    /**
     * 上拉加载
     */
    fun loadMore() {
        val nextPage = page + 1
        // claimed records whether this job found no fetch in progress. Only then does its
        // completion clear the flag, so a rejected load-more never releases another job's claim.
        var claimed = false
        val job = launchBiz(
            block = {
                claimed = !loading
                if (fetchDiscount(nextPage)) {
                    // The page advances only when a fetch actually ran. A skipped call returns
                    // false, and a failed request throws before this line, so page stays unchanged
                    // in both cases.
                    page += 1
                }
            }
        )
        job.invokeOnCompletion {
            if (claimed) {
                loading = false
            }
        }
        // On failure, the footer is set back to LOADING rather than hidden.
        job.invokeOnCompletion { cause ->
            if (cause != null) {
                loadMoreStatus.postValue(LoadMoreStatus.LOADING)
            }
        }
    }

    private suspend fun fetchDiscount(page: Int): Boolean {
        if (page == 1) {
            loading = false
        }
        if (loading) return false
        loading = true
        val isDiscountCode = categoryType == DiscountCategoryType.DISCOUNT_CODE
        val response = if (isDiscountCode) {
            val req = QueryCouponActivityReq(
                activityName = keyword, pageNum = page, currency = requestId
            )
            getApi().queryCouponActivities(req)
        } else {
            val req = QueryCouponActivityReq(
                activityName = keyword, pageNum = page, currency = requestId
            )
            req.applyAutoDiscount()
            getApi().queryDiscounts(req)
        }
        val data = response.data
        // Page 1 replaces the active buffer and later pages append to it; for example, 20 items on
        // page 1 and then 5 on page 2 give 25.
        if (page == 1) {
            if (isDiscountCode) {
                discountCodeItems.clear()
            } else {
                autoDiscountItems.clear()
            }

        }
        if (isDiscountCode) {
            data?.list?.also {
                discountCodeItems.addAll(it)
            }
        } else {
            data?.list?.also {
                autoDiscountItems.addAll(it)
            }
        }
        // Missing data counts as the last page, so the footer shows NO_MORE.
        val lastPage = data == null || data.lastPage
        refreshList()
        loadMoreStatus.postValue(if (lastPage) LoadMoreStatus.NO_MORE else LoadMoreStatus.LOADING)
        return true
    }

    protected fun refreshList() {
        displayList.clear()
        if (categoryType == DiscountCategoryType.DISCOUNT_CODE) {
            displayList.addAll(buildCodeItems(discountCodeItems))
        } else {
            displayList.addAll(buildAutoItems(autoDiscountItems))
        }
        // emptyState is 2 for an empty list and 0 otherwise.
        val stateNum = if (displayList.isEmpty()) 2 else 0
        emptyState.postValue(stateNum)
        resultLiveData.postValue(NotifyRvRefresh(Op.ALL))
    }

    protected abstract fun buildCodeItems(list: List<Any>): ArrayList<out Any>

    protected abstract fun buildAutoItems(list: List<Any>): ArrayList<out Any>

    protected fun getApi() = HttpManager.getRetrofit().create(ShopDiscountApi::class.java)

}
