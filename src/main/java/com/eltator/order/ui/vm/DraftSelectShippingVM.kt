package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo
import com.eltator.order.api.model.draft.detail.toConsigneeAddressData
import com.eltator.order.api.model.draft.request.DeliveryPlansRequestData
import com.eltator.order.api.model.draft.request.OrderDraftProductRequestData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingDefaultData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingWarnData
import unnamed.NotifyRvRefresh
import unnamed.OrderDraftApi

class DraftSelectShippingVM : BaseBizVM() {
    private val items = arrayListOf<Any>()
    val listChange = MutableLiveData<NotifyRvRefresh>()

    val shippingMode = MutableLiveData(3)

    /**
     * Initial list: 0 warning, 1 free, 2 custom. After plans load: 0 free, 1 custom, 2 default
     * header, and plan i at i + 3.
     */
    var selectedShippingType = 0 // 选中项在列表中的位置

    fun loadListData(
        id: String?, shippingCost: Long, shippingDesc: String, shippingType: Int,
        products: MutableList<OrderDraftProductRequestData>?, reviceInfo: OrderDraftReceiverInfo?,
        customShippingDesc: String, customShippingCost: Long
    ) {
        launchRequest {
            val tempList = mutableListOf<Any>()
            tempList.add(OrderDraftShippingWarnData())

            val freeLabel = appResources.getString(R.string.Store_ShippingFree)
            // Free is selected only for type 3 with the free label, zero cost and no delivery id.
            val isFreeSelected = shippingType == 3 && shippingDesc == appResources.getString(R.string.Store_ShippingFree) && shippingCost == 0L && id.isNullOrBlank()
            OrderDraftShippingData(null, freeLabel, 0L, 3).apply {
                isSelected = isFreeSelected
                if (isSelected) selectedShippingType = 1
                tempList.add(this)
            }

            // 运费描述为免运费但金额大于 0，或为其他非空描述时，视为自定义运费
            val isCustomSelected = (shippingType == 3 && shippingDesc == appResources.getString(R.string.Store_ShippingFree) && shippingCost > 0) ||
                    (shippingType == 3 && shippingDesc != appResources.getString(R.string.Store_ShippingFree) && !shippingDesc.isBlank())
            // When custom is not the current choice, the row shows the last custom values passed
            // in, so they are not lost.
            val desc = if (isCustomSelected) shippingDesc else customShippingDesc
            val cost = if (isCustomSelected) shippingCost else customShippingCost

            OrderDraftCustomShippingData(null, desc, cost, 3).apply {
                isSelected = isCustomSelected
                if (isSelected) selectedShippingType = 2
                tempList.add(this)
            }

            items.addAll(tempList)
            listChange.value = NotifyRvRefresh(Op.ALL)
        }.invokeOnCompletion {
            // Plans are fetched after the local rows are in items, whether or not that request
            // succeeded.
            fetchOtherShipping(reviceInfo, products, id)
        }
    }

    fun fetchOtherShipping(address: OrderDraftReceiverInfo?,
                           products: MutableList<OrderDraftProductRequestData>?, id: String?) {
        launchRequest {
            showDialogMessage(appResources.getString(R.string.Common_Loading))
            val countryCode = address?.toConsigneeAddressData()?.countryCode
            // With no country code no plans are requested, and the warning row stays.
            if (countryCode.isNullOrBlank()) {
                return@launchRequest
            }
            HttpManager.createApiService<OrderDraftApi>().getDeliveryPlans(
                DeliveryPlansRequestData(address?.toConsigneeAddressData(), products)
            ).data?.also { plans ->
                val tempList = mutableListOf<Any>()
                // An empty plan list leaves the rows, the warning and the selection unchanged.
                if (plans.isNotEmpty()) {
                    // 移除提示项，已选位置随之前移
                    if (items.isNotEmpty()) {
                        items.removeAt(0)
                    }

                    // With the warning gone, custom shifts from 2 to 1 and free from 1 to 0. No
                    // selection stays 0.
                    selectedShippingType = if (selectedShippingType == 2) 1 else 0

                    tempList.add(OrderDraftShippingDefaultData())
                    plans.forEachIndexed { index, data ->
                        OrderDraftShippingData(
                            data.deliveryId,
                            data.deliveryName,
                            data.totalFee,
                            data.expressTypeSource
                        ).apply {
                            isSelected = (id == data.deliveryId)
                            // Plan rows follow free, custom and the default header, so plan index
                            // 1 sits at position 4.
                            if (isSelected) selectedShippingType = index + 3
                            tempList.add(this)
                        }
                    }

                    items.addAll(tempList)
                    listChange.value = NotifyRvRefresh(Op.ALL)
                }
            }
        }
    }
}
