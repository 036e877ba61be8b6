/*
 * Adds multi-selection and batch delete, disable and enable to the discount group list. Picks are
 * kept in two hash sets, and lookups and removals match entries by activitySeq. Each list rebuild
 * flags a row as selected when its activity is in the matching set. After a batch request
 * succeeds, the local lists are trimmed or their statuses changed, the selection is cleared,
 * refreshList rebuilds the rows, and deleteResult is posted. Two mediators turn list results and
 * the empty state into data the page can observe.
 */
package com.eltator.discount.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.ActivityOperateBatchReq
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DeleteActivityReq
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import unnamed.BaseDiscountItem

class DiscountSelectVM : DiscountGroupVM() {

    /**
     * Picked discount-code activities, filled by pick; delete, disable and enable read it and
     * clear it after a successful request.
     */
    val couponSelection = HashSet<CouponActivitySimpleDTO>()
    /**
     * Picked auto-discount activities; isSelected and delete read it, and delete clears it after a
     * successful auto-category delete.
     */
    val discountSelection = HashSet<DiscountActivitySimpleDTO>()

    /**
     * Posted true after any successful delete, disable or enable, not only after a delete; it is
     * never posted false here.
     */
    val deleteResult = MutableLiveData<Boolean>()

    /** The search text of the page; it is the keyword the list requests are sent with. */
    var searchText: String
        get() = keyword.orEmpty()
        set(value) {
            keyword = value
        }

    /**
     * A copy of displayList, posted each time the list is rebuilt (resultLiveData fires) with
     * rows in it; an empty list is told by [emptyTips] instead.
     */
    val displayListData: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        // The copy is a snapshot, so later changes to displayList do not alter a list observers
        // already received.
        addSource(resultLiveData) { if (displayList.isNotEmpty()) value = ArrayList(displayList) }
    }

    /** The text (a string resource) the page shows when a load leaves the list empty (emptyState 2). */
    val emptyTips: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(emptyState) {
            if (it == 2) {
                // AUTO_DISCOUNT gives discount_empty; any other category gives
                // discount_code_empty.
                value = if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) R.string.discount_empty else R.string.discount_code_empty
            }
        }
    }

    /**
     * Keeps picks across rebuilds: a row the parent builds is flagged when its activity's seq is
     * in a selection set, and any other row keeps the flag the parent gave it.
     */
    override fun buildAutoItems(list: List<Any>): ArrayList<BaseDiscountItem> {
        return super.buildAutoItems(list).apply {
            forEach {
                if (isSelected(it)) {
                    it.selected = true
                }
            }
        }
    }

    /**
     * Same re-flagging as buildAutoItems, applied to the discount-code rows.
     */
    override fun buildCodeItems(list: List<Any>): ArrayList<BaseDiscountItem> {
        return super.buildCodeItems(list).apply {
            forEach {
                if (isSelected(it)) {
                    it.selected = true
                }
            }
        }
    }

    /**
     * Matches by activitySeq, so a different DTO instance with the same seq counts as selected. A
     * null seq matches a selected entry whose seq is also null. Any other payload type is never
     * selected.
     */
    fun isSelected(item: BaseDiscountItem): Boolean {
        val payload = item.discountItemInfo.info
        if (payload is CouponActivitySimpleDTO) {
            return couponSelection.any { it.activitySeq == payload.activitySeq }
        }
        if (payload is DiscountActivitySimpleDTO) {
            return discountSelection.any { it.activitySeq == payload.activitySeq }
        }
        return false
    }

    /** Picks [item]'s code for the batch actions, or unpicks it when it is picked. */
    fun pick(item: BaseDiscountItem) {
        // Only discount-code rows can be picked; other payloads return without change.
        val code = item.discountItemInfo.info as? CouponActivitySimpleDTO ?: return
        // The new flag comes from the set, not from the row's old flag, so a stale flag cannot
        // invert the toggle.
        item.selected = !isSelected(item)
        // Removal goes by seq, so a matching entry is dropped even if it is a different instance.
        if (item.selected) couponSelection.add(code) else couponSelection.removeAll { it.activitySeq == code.activitySeq }
    }

    fun delete(onSuccess: (() -> Unit)?) {
        safeLaunch(autoShowLoading = true) {
            val list: List<String>
            val deleted: Boolean
            if (categoryType == DiscountCategoryType.DISCOUNT_CODE) {
                // Null seqs become "" and are filtered out before the request, so they are never
                // sent. Codes are sent with type 1 and auto discounts with type 0.
                list = couponSelection.map { it.activitySeq ?: "" }
                deleted = getApi().deleteActivity(DeleteActivityReq(list.filter { it.isNotEmpty() }.map {
                    DeleteActivityReq.DeleteActivityDto(
                        1, it
                    )
                })).data == true
            } else {
                list = discountSelection.map { it.activitySeq.orEmpty() }
                deleted = getApi().deleteActivity(DeleteActivityReq(list.filter { it.isNotEmpty() }.map {
                    DeleteActivityReq.DeleteActivityDto(
                        0, it
                    )
                })).data == true
            }
            // Only data == true counts as success; false or null leaves the lists and the
            // selections untouched.
            if (deleted) {
                // Other categories skip trimming but still refresh and post the result.
                when (categoryType) {
                    DiscountCategoryType.DISCOUNT_CODE -> {
                        discountCodeItems.removeAll(discountCodeItems.filterIsInstance<CouponActivitySimpleDTO>().filter {
                            it.activitySeq in list
                        })
                        couponSelection.clear()
                    }
                    DiscountCategoryType.AUTO_DISCOUNT -> {
                        autoDiscountItems.removeAll(autoDiscountItems.filterIsInstance<DiscountActivitySimpleDTO>().filter {
                            it.activitySeq in list
                        })
                        discountSelection.clear()
                    }
                }
                // Runs after trimming and clearing so that rebuilt rows neither show the removed
                // entries nor carry stale selected flags.
                refreshList()
                deleteResult.postValue(true)
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Acts only in the DISCOUNT_CODE category; any other category returns without a request.
     */
    fun disable(onSuccess: (() -> Unit)?) {
        safeLaunch(autoShowLoading = true) {
            if (categoryType == DiscountCategoryType.DISCOUNT_CODE) {
                // Only entries not already in status 2 get their local status updated
                val operatorList = couponSelection.filter { it.activityStatus != 2 }
                // Every selected id is sent, even those already in status 2.
                val idList = couponSelection.map { it.activitySeq ?: "" }.filter { it.isNotEmpty() }
                val value =
                    getApi().disableDiscounts(ActivityOperateBatchReq(idList, 1)).data == true
                if (value) {
                    discountCodeItems.filterIsInstance<CouponActivitySimpleDTO>().forEach { dto ->
                        if (operatorList.any { it.activitySeq == dto.activitySeq }) {
                            dto.activityStatus = 2
                        }
                    }
                    // Cleared before refreshList so the rebuilt rows are not flagged as selected.
                    couponSelection.clear()
                    refreshList()
                    deleteResult.postValue(true)
                    onSuccess?.invoke()
                }
            }
        }
    }

    /**
     * Mirrors disable: only for discount codes, sending every selected id and setting status 1 on
     * matching rows that were not already 1.
     */
    fun enable(onSuccess: (() -> Unit)?) {
        safeLaunch(autoShowLoading = true) {
            if (categoryType == DiscountCategoryType.DISCOUNT_CODE) {
                val operatorList = couponSelection.filter { it.activityStatus != 1 }
                val idList = couponSelection.map { it.activitySeq ?: "" }.filter { it.isNotEmpty() }
                val value = getApi().enableDiscounts(ActivityOperateBatchReq(idList)).code == "SUCCESS"
                if (value) {
                    discountCodeItems.filterIsInstance<CouponActivitySimpleDTO>().forEach { dto ->
                        if (operatorList.any { it.activitySeq == dto.activitySeq }) {
                            dto.activityStatus = 1
                        }
                    }
                    couponSelection.clear()
                    refreshList()
                    deleteResult.postValue(true)
                    onSuccess?.invoke()
                }
            }
        }
    }
}
