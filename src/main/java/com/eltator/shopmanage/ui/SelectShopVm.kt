/*
 * Backs a shop-selection screen: a Paging 3 pager built in initData feeds dataLoader, while
 * shopAdapter holds status rows such as the logoff tip. shopRepo must be assigned before any
 * method that calls getShopRepo, because the pager, refreshData and sortShop all read or write its
 * pinned flag, request and list. Pinning and unpinning go through sortShop, which on success
 * updates the repository and calls refreshData to reload the list. Unfreezing reloads the unpinned
 * list the same way. Results reach the UI through the LiveData fields selectResult and hasNoShops.
 */
package com.eltator.shopmanage.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shop.api.ShopUtil
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.model.SortShopReq
import com.eltator.shopmanage.ui.adapter.ShopRepoGetFlowMap
import com.eltator.shopmanage.ui.adapter.ChooseShopPagingSource
import kotlinx.coroutines.flow.collectLatest
import unnamed.ActionTask
import unnamed.ActivedStorePinner
import unnamed.ApiConfig
import unnamed.AppContextHolder
import unnamed.DeleteAccountApi
import unnamed.Logger2
import unnamed.MerchantStoreApi
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopAdapter
import unnamed.SingleToastUtil
import unnamed.StoreSelectAdapter

/**
 * 管理店铺展位VM
 */
class SelectShopVm : BaseBizVM() {

    /**
     * The getter is renamed on the JVM because the property's default getter would clash with the
     * explicit getShopRepo() function below. Being lateinit, reading it before assignment throws.
     */
    @get:JvmName("shopRepoValue")
    lateinit var shopRepo: ActivedStorePinner

    /**
     * Receives pages from initData and is reloaded by refreshData.
     */
    val dataLoader = StoreSelectAdapter(this)
    val shopAdapter = ShopAdapter(this)

    /**
     * 选中哪个页签
     */
    val selectedTab = MutableLiveData(0)

    /**
     * null初始态
     * true成功
     * false失败
     */
    val selectResult = MutableLiveData<Boolean?>(null)

    /**
     * 当前账号是否没有店铺。
     */
    val hasNoShops = MutableLiveData<Boolean>()

    /**
     * 搜索关键字
     */
    var searchKeyword: String? = null

    fun getShopRepo(): ActivedStorePinner = shopRepo

    fun hasKeyword() = !getShopRepo().shopId.isNullOrBlank()


    /**
     *选中店铺
     */
    fun onShopSelect(activity: FragmentActivity, vo: ActivedStoreData.StoreVo) {
        // Without a domain nothing is launched, and selectResult keeps its previous value.
        val domain = vo.handleDomain ?: return
        launchBiz {
            // Posts true only when the service is found and selectStore returns true; a missing
            // service or any other result posts false.
            selectResult.setValue(
                ServiceLocator.getService(
                    ShopAccountService::class.java,
                )?.selectStore(
                    activity,
                    null,
                    domain,
                ) == true,
            )
        }
    }

    /**
     *解冻全部账号
     */
    fun onUnfreezeAll() {
        launchBiz(true) {
            val service = HttpManager.getRetrofit().create(DeleteAccountApi::class.java)
            val apiResp = service.unfreezeAllAccounts()
            // A false or null flag ends silently, with no toast and no refresh.
            if (apiResp.data == true) {
                Logger2.info("onUnfreezeAll success")
                SingleToastUtil.showPlainToastRes(R.string.Product_ActionSuccessful)

                //刷新列表
                refreshData(isPinned = false, needScrollToTop = true)
                //处理账号解冻场景
                if (shopAdapter.items.isNotEmpty()) {
                    // Drops rows such as the logoff tip added by requestAccountHasLogOff, so the
                    // unfrozen account no longer shows it.
                    shopAdapter.items.clear()
                    shopAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /** 刷新数据 */
    fun refreshData(isPinned: Boolean, needScrollToTop: Boolean = false) {
        Logger2.info("refreshData $isPinned $needScrollToTop")
        // Both flags are written before refresh() so the reload it starts sees the new pinned
        // state and scroll request.
        getShopRepo().pinned = isPinned
        getShopRepo().storeRequest.needScrollToTop = needScrollToTop
        dataLoader.refresh()
    }

    fun sortShop(vo: ActivedStoreData.StoreVo, operate: SortShopReq.SortOperate) {
        // Stops before any request when the id is missing, which also keeps the id!! below from
        // throwing.
        if (vo.id.isNullOrBlank()) {
            SingleToastUtil.showPlainToastOrDefault(
                text = AppContextHolder.getAppContext().getString(R.string.Common_NetworkError1),
            )
            return
        }
        launchBiz {
            clearDialogMessage()
            // Exceptions thrown by the network call land in onFailure, which shows the same error
            // toast as a false response.
            runCatching {
                val api = HttpManager.getRetrofit().create(
                    MerchantStoreApi::class.java,
                )
                val reqData = SortShopReq(vo.id!!, operate)
                val apiResp = api.sortShops(
                    ApiConfig.getServerUrl() + "api/bff-app/merchant/stores/sort",
                    reqData,
                )
                // A null response, or a data flag that is not true, falls to the else branch.
                if (apiResp?.data == true) {
                    //请求成功后，移动到置顶组或者从置顶组删除
                    when (operate) {
                        // Pinning also moves the item in the repository before reloading the
                        // pinned list; unpinning only reloads the unpinned list.
                        SortShopReq.SortOperate.TOP -> {
                            getShopRepo().moveToTop(vo)
                            SingleToastUtil.showPlainToastOrDefault(AppContextHolder.getAppContext().getString(R.string.shopmanage_top_success))
                            refreshData(isPinned = true)
                        }

                        SortShopReq.SortOperate.UN_TOP -> {
                            SingleToastUtil.showPlainToastOrDefault(AppContextHolder.getAppContext().getString(R.string.shopmanage_untop_success))
                            refreshData(isPinned = false)
                        }
                    }
                } else {
                    dismissDialog()
                    SingleToastUtil.showPlainToastOrDefault(
                        text = AppContextHolder.getAppContext().getString(R.string.Common_NetworkError1),
                    )
                }
            }.onFailure {
                dismissDialog()
                SingleToastUtil.showPlainToastOrDefault(
                    text = AppContextHolder.getAppContext().getString(R.string.Common_NetworkError1),
                )
            }
        }
    }

    /**
     * Never returns while the flow is being collected, so the calling coroutine must stay active
     * for the list to update. Each invalidation builds a new ChooseShopPagingSource from the same
     * repository, loading 20 items per page and fetching the next page when within one item of the
     * end. cachedIn keeps loaded pages in viewModelScope, and collectLatest cancels a pending
     * submitData when newer data arrives.
     */
    suspend fun initData() {
        val dataRequest = getShopRepo()
        Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 1, enablePlaceholders = false),
            pagingSourceFactory = { ChooseShopPagingSource(dataRequest.storeRequest, dataRequest.storeList, dataRequest.shopId) },
        ).flow.let(::ShopRepoGetFlowMap).cachedIn(viewModelScope).collectLatest { pagingData ->
            dataLoader.submitData(pagingData)
        }
    }

    /** 获取账户是否注销信息。 */
    suspend fun requestAccountHasLogOff() {
        // Only the second component of the status is used.
        val (_, isLogOff) = ShopUtil.checkShopStatus()
        //账号已经注销，添加提示
        if (isLogOff) {
            Logger2.info("requestAccountHasLogOff add logoff warn")
            shopAdapter.items.clear()
            // Every row is replaced with a single logoff tip entry.
            shopAdapter.items.add(ShopAdapter.LOGOFF_TIP)
            shopAdapter.notifyDataSetChanged()
        }
    }

    /** 账号是否没有店铺 */
    suspend fun requestHasNoShops() {
        // A null service or null answer leaves hasNoShops untouched, so observers get no value
        // until a definite true or false arrives.
        ServiceLocator.getService(ShopAccountService::class.java)?.accountHasNoShops().apply {
            if (this == true) {
                hasNoShops.value = true
            } else if (this == false) {
                hasNoShops.value = false
            }
        }
    }


    /** Refreshes the list that is not pinned; see the companion's refreshWithMode. */
    fun refreshWithMode(mode: Int) = refreshWithMode(this, mode)

    companion object {
        /** 刷新未置顶列表，mode 的第 2 位表示是否滚动到顶部 */
        @JvmStatic
        fun refreshWithMode(vm: SelectShopVm, mode: Int) {
            // Only the bit worth 2 matters. Mode 3 gives 3 and 2 = 2, so the list scrolls to the
            // top; mode 1 gives 0, so it does not.
            vm.refreshData(isPinned = false, needScrollToTop = (mode and 2) != 0)
        }
    }
}
