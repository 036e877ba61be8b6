/*
 * Holds the state behind a pinnable shop list: a fixed store query, a local page cache and the
 * last shop picked. Setting pinned passes the flag to the cache as localRefresh and, when cleared,
 * resets its rows and paging. moveToTop then reorders the cached rows in place.
 */
package unnamed

import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.model.ActivedStoreReq
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.CLOSE
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.CommissionUnpaid
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.FROZEN
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.LEAVE
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.OPEN
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.OrganizationAbnormal
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.RiskHandle
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.StoreAbnormal
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.StoreViolations

class ActivedStorePinner (val shopId: String?) {
    /**
     * Built once per instance: statuses OPEN, LEAVE, CLOSE and FROZEN, and for frozen stores the
     * five reasons listed.
     */
    val storeRequest: ActivedStoreReq = ActivedStoreReq().apply {
        this.filterStatusSet = arrayListOf(OPEN, LEAVE, CLOSE, FROZEN)
        this.frozenReasonTypeSet = arrayListOf(
            StoreViolations,
            RiskHandle,
            CommissionUnpaid,
            StoreAbnormal,
            OrganizationAbnormal
        )
    }
    val storeList: LocalShopData = LocalShopData(null)
    var pinned: Boolean = false
        // A pinned refresh shows the cached pages again; any other starts the cache anew.
        set(value) {
            field = value
            storeList.localRefresh = value
            if (!value) {
                storeList.listData.clear()
                storeList.cachePageNum = 0
                storeList.hasMoreData = true
            }
        }

    /** The shop chosen last in this list, if any; a new search forgets it. */
    var lastSelectedStore: ActivedStoreData.StoreVo? = null


    fun moveToTop(targetStore: ActivedStoreData.StoreVo) {
        // Only the first row with an equal id moves. A null target id never matches, because null
        // compared with false is false. With no match the list is left as it is.
        val target = storeList.listData.find { targetStore.id?.isBlankText() == false && it.id == targetStore.id } ?: return
        storeList.listData.remove(target)
        // The row is removed first and then inserted at index 0 as target.copy() with top set, so
        // rows A, B, C with target B become B, A, C.
        storeList.listData.add(0, target.copy().apply { top = true })

    }
}
