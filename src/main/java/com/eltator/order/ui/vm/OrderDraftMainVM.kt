/*
 * Pages draft orders from the order draft API into an in-memory list and publishes each change
 * through LiveData. refresh resets to page 1, clears the list and loads; fetchMoreOrders bumps the
 * page counter before loading the next page. Each load maps the response rows and appends them to
 * items. It then posts a CatalogSelector carrying the operation, the start index and the new row
 * count so the list view can update only the affected range. loadMoreStatus reports whether
 * another page exists.
 */
package com.eltator.order.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.draft.request.OrderDraftRequestData
import com.eltator.order.api.state.OrderDraftState
import com.eltator.order.api.state.IOrderState
import unnamed.CatalogSelector
import kotlinx.coroutines.Job
import unnamed.OrderDraftApi
import unnamed.DraftOrderViewHolder.Item as OrderDraftItem
import unnamed.OrderStateHolder
import unnamed.StartupHelper

class OrderDraftMainVM : BaseBizVM() {
    val pagination =
        OrderStateHolder().apply {
            // count is the 1-based page number sent as the first request field, with a fixed page
            // size of 20.
            count = 1
        }
    /**
     * Rows accumulated across every loaded page; only refresh clears it.
     */
    val items = arrayListOf<OrderDraftItem>()

    val selectedTab = MutableLiveData<IOrderState>()
    val refreshing = MutableLiveData(false)
    val listChange = MutableLiveData<CatalogSelector>()
    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)

    /** Whether the paid label over the list is shown; nothing in the drafts list sets it, so it stays false. */
    val isPaid = MutableLiveData(false)

    fun loadListData(loadMore: Boolean): Job =
        launchRequest(showLoading = true) {
            val qk = HttpManager.getRetrofit().create(OrderDraftApi::class.java)
            val state = pagination.state
            val drafts = try {
                qk.listOrderDrafts(
                    OrderDraftRequestData(
                        pagination.count,
                        20,
                        pagination.label,
                        state
                            ?.code,
                    ),
                )
            } catch (e: Exception) {
                // A page that failed to load is requested again on the next load-more.
                if (loadMore) {
                    pagination.count -= 1
                }
                // Rethrown so the failure leaves the request block and no items or status are
                // posted.
                throw e
            }
            val list = drafts.data
            val items = arrayListOf<OrderDraftItem>()

            list?.list?.forEach {
                items += OrderDraftItem(
                    it.draftOrderSeq,
                    it.createTime,
                    if ((it.status ?: 0) != OrderDraftState.DONE.code) {
                        OrderDraftState.UNDONE
                    } else {
                        OrderDraftState.DONE
                    },
                ).apply {
                    customerName = it.buyerInfo?.buyerNick
                    it
                        .buyerInfo
                        ?.email
                    // Amount text that fails to parse becomes 0.0, while a null totalAmount leaves
                    // amount null.
                    amount = it
                        .totalAmount
                        ?.run {
                            try {
                                toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                        }
                }
            }
            // Start index of the new page, read before appending; with 20 existing rows and 20 new
            // ones the view gets CatalogSelector(APPEND, 20, 20).
            val lastSize = this@OrderDraftMainVM.items.size
            this@OrderDraftMainVM.items += items
            loadMoreStatus.value =
                if (list == null || list.lastPage) {
                    LoadMoreStatus.NO_MORE
                } else {
                    LoadMoreStatus.LOADING
                }

            listChange.value = CatalogSelector(
                if (loadMore) {
                    Op.APPEND
                } else {
                    Op.ALL
                },
                lastSize,
                items.size,
            )
        }

    /** Loads the next page. */
    fun fetchMoreOrders() {
        pagination.count += 1
        loadListData(true)
    }

    /**
     * Ignored while a refresh is running; the flag clears when the load job completes, whether it
     * succeeded or failed.
     */
    fun refresh() {
        if (refreshing.value == true) {
            return
        }
        refreshing.value = true
        items.clear()

        loadMoreStatus.value = LoadMoreStatus.HIDE
        // Tells the view the list is empty before the first page arrives.
        listChange.value = CatalogSelector(Op.ALL)
        pagination.count = 1 // reset count
        loadListData(false).invokeOnCompletion {
            refreshing.value = false
        }
    }
}
