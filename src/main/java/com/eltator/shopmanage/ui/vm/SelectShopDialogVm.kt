/*
 * Picks the shop-selection mode for the dialog and publishes it to selectMode. checkSelectMode
 * runs getSelectMode in a task that shows loading. getSelectMode reads the current shop's orgId,
 * fetches the org list, and for a matching org records selectedOrg with its position, then
 * requests token using that org's handle. selectedOrg and token are set during that lookup, so
 * read them after selectMode emits.
 */
package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import unnamed.ApiConfig
import unnamed.DbCursorMapper
import com.eltator.common.http.model.ApiResp
import unnamed.Logger2
import unnamed.MerchantStoreApi
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopSessionService
import unnamed.isBlankText

class SelectShopDialogVm : BaseBizVM() {

    /**
     * 选中的企业下店铺
     */
    var selectedOrg: AccountOrgStoreListVO.AccountOrgStoreVO? = null


    /**
     * 选店相关模式
     */
    val selectMode: MutableLiveData<SelectShopMode> = MutableLiveData()


    /**
     * token 原生获取，网络请求
     */
    var token: String? = null



    /**
     * Any thrown error, including from either network call, lands in the catch and yields
     * SELECT_SHOP rather than SELECT_NO_EP_SHOP.
     */
    private suspend fun getSelectMode(): SelectShopMode {
        try {

            val shopId =
                ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.orgId
            
                // A null orgId, or one isBlankText flags, takes this branch: an ep merchant gets
                // SELECT_NO_EP_SHOP, and any other merchant, or a missing account service, gets
                // SELECT_SHOP.
                if (shopId == null || shopId.isBlankText()) {// 当前店铺不属于企业：ep 商户为 SELECT_NO_EP_SHOP
                    return ServiceLocator.getService(ShopAccountService::class.java)?.run {
                        if (checkEpMerchant())  SelectShopMode.SELECT_NO_EP_SHOP
                            else  SelectShopMode.SELECT_SHOP
                    } ?: SelectShopMode.SELECT_SHOP
                }
                val allShop = DbCursorMapper.fetchOrgInfoList(
                    HttpManager.getRetrofit().create(MerchantStoreApi::class.java)) as ApiResp<AccountOrgStoreListVO?>?
                val info = allShop?.data
                val shop = info?.orgList?.firstOrNull { it.orgId == shopId }

                // A response without an org list, or a list lacking the current orgId, gives
                // SELECT_NO_EP_SHOP.
                return if (info == null || info.orgList == null || shop == null) {
                    SelectShopMode.SELECT_NO_EP_SHOP
                } else {

                    // The org's position and the list size are stored on it, so the third of five
                    // orgs gets 2 and 5.
                    shop._index_local = info.orgList.indexOf(shop)
                    shop._index_local_length = info.orgList.size
                    selectedOrg = shop
                    token = HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
                        .getStoreText(ApiConfig.getServerUrl() + "api/bff-app/merchant/enterprise/organization/enter/${shop.orgHandle}")
                        .data
                    // Only a non-null, non-blank token makes the matched org SELECT_EP_SHOP, and
                    // selectedOrg stays set either way.
                    if (selectedOrg != null && token != null && token?.isBlankText() == false) {
                        SelectShopMode.SELECT_EP_SHOP
                    } else SelectShopMode.SELECT_NO_EP_SHOP
                }


        } catch (e: Throwable) {
            Logger2.error(e, "SelectShopDialogVm checkSelectMode error")
        }
        return SelectShopMode.SELECT_SHOP
    }

    /**
     * 检测是那种模式
     */
    fun checkSelectMode() {
        launchTask(showLoading = true) {
            selectMode.postValue(getSelectMode())
        }
    }
}
