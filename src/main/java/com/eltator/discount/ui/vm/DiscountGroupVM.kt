package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import unnamed.BaseDiscountItem
import unnamed.NotifyRvRefresh
import unnamed.DiscountItemMapper

/**
 * The discounts of one category (codes or automatic discounts), searched by name and paged:
 * automatic discounts become discount rows, codes become coupon rows.
 */
open class DiscountGroupVM : AbsDiscountSearchVM() {

    /**
     * [emptyState] as the list page reads it: each finished load says whether the list is empty
     * and whether it was searched by a keyword (a failed load is already reported by its toast).
     */
    val emptyStateInfo: LiveData<DiscountEmptyState> = MediatorLiveData<DiscountEmptyState>().apply {
        addSource(emptyState) { value = DiscountEmptyState(true, null, it == 2, !keyword.isNullOrEmpty()) }
    }

    /** Each rebuilt list (a copy of displayList) with the refresh notice it came with. */
    val resultList: LiveData<Pair<List<Any>, NotifyRvRefresh>> = MediatorLiveData<Pair<List<Any>, NotifyRvRefresh>>().apply {
        addSource(resultLiveData) { value = Pair(ArrayList(displayList), it) }
    }

    /** Searches the category by name from the first page; a blank keyword lists everything. */
    fun search(keyword: String?) {
        this.keyword = keyword?.takeIf { it.isNotBlank() }
        refresh()
    }

    override fun buildAutoItems(list: List<Any>): ArrayList<BaseDiscountItem> =
        DiscountItemMapper.buildDiscountItems(list.filterIsInstance<DiscountActivitySimpleDTO>(), null, false)

    override fun buildCodeItems(list: List<Any>): ArrayList<BaseDiscountItem> =
        DiscountItemMapper.buildCouponItems(list.filterIsInstance<CouponActivitySimpleDTO>(), null, false)
}

/**
 * The empty state of a discount list page: whether the load succeeded (with its [message] when
 * not), whether the list is empty, and whether it was searched by a keyword.
 */
data class DiscountEmptyState(
    val requestSuccess: Boolean,
    val message: String?,
    val emptyStatus: Boolean,
    val searchStatus: Boolean
)
