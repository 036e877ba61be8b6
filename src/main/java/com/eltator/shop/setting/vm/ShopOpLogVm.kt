package com.eltator.shop.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import com.eltator.common.base.BaseBizVM
import com.eltator.shop.setting.apis.log.ShopLogPagingSource
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.models.ShopLogRsp
import kotlinx.coroutines.flow.collectLatest
import unnamed.MultiKindHolder
import unnamed.PageConfig
import unnamed.PagingMultiTypeAdapter

/**
 * Page data comes from repo. The list is driven by adapter, which receives every new PagingData.
 */
class ShopOpLogVm : BaseBizVM() {

    val repo = MultiKindHolder('\u0000', 23).apply {
        secondary = GetShopLogReq(1).apply { reset() }
    }

    val resultLiveData = MutableLiveData<Boolean>()

    val adapter = PagingMultiTypeAdapter(
        LogDiffCallback()
    )

    fun initData(shopId:String){
        repo.primary = shopId

        launchRequest {
            // Page size 20; each new paging snapshot is handed to the adapter
            Pager(PageConfig(20, 1, 0, 56), null){
                // Pager calls this factory again on each refresh or invalidation, so it must
                // return a new source every time.
                repo.getShopOpLog()
            }.flow.cachedIn(viewModelScope).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * The log pages of the shop [MultiKindHolder.primary] (an enterprise token, or null for the
     * current shop) from the request in [MultiKindHolder.secondary]; a new source each call.
     */
    private fun MultiKindHolder.getShopOpLog(): ShopLogPagingSource =
        ShopLogPagingSource(secondary as GetShopLogReq, primary as String?)

    class LogDiffCallback: DiffUtil.ItemCallback<ShopLogRsp>() {
        override fun areItemsTheSame(oldItem: ShopLogRsp, newItem: ShopLogRsp): Boolean {
            // Equality decides identity, so an item with any changed field counts as removed and
            // re-inserted, not updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShopLogRsp, newItem: ShopLogRsp): Boolean {
            return oldItem == newItem
        }

    }
}
