/*
 * Loads a customer's addresses for selection. queryAddressList fetches them by uid through
 * OrderDraftApi, has CustomerInfoHelper fill in the full address names, then publishes the
 * resulting items on addressList.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MediatorLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.ui.utils.CustomerInfoHelper
import unnamed.OrderDraftApi

class DraftAddressSelectVM : BaseBizVM() {

    val addressList = MediatorLiveData<List<DraftCustomerAddressInfo>>()

    fun queryAddressList(uid: String?) {
        launchTask {
            // A response with null data leaves addressList unchanged, while an empty list is
            // published as empty without the name lookup.
            val customerAddresses = HttpManager.createApiService<OrderDraftApi>().getCustomerAddresses(uid, 0).data ?: return@launchTask
            if (customerAddresses.isEmpty()) {
                addressList.value = arrayListOf()
                return@launchTask
            }
            //获取完整的地址信息
            CustomerInfoHelper.fetchAddressNameFromNet(customerAddresses)
            //将地址加入到展示内容里
            addressList.value = CustomerInfoHelper.obtainAddressItems(customerAddresses).toList()
        }
    }
}
