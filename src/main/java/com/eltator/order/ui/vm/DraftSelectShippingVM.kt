package com.eltator.order.ui.vm

import android.content.Context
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
import unnamed.SelectableListItem

class DraftSelectShippingVM : BaseBizVM() {
    @JvmField
    val items = arrayListOf<Any>()
    val listChange = MutableLiveData<NotifyRvRefresh>()

    /** The confirmed choice's mode (see [confirmShipping]); empty until then, as the dialog closes on each value. */
    val shippingMode = MutableLiveData<Int>()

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
                    // selection becomes -1, which points at no row.
                    selectedShippingType = when (selectedShippingType) {
                        2 -> 1
                        1 -> 0
                        else -> -1
                    }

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

    /**
     * The chosen row: the custom row while it is checked (its own tap checks it, and a tap on
     * another option unchecks it through [selectShipping]), else the row at [selectedShippingType].
     */
    private val selectedItem: Any?
        get() = items.firstOrNull { it is OrderDraftCustomShippingData && it.isSelected }
            ?: items.getOrNull(selectedShippingType)

    /** The delivery id of the selected row; free and custom shipping have none. */
    val shipping: String?
        get() = (selectedItem as? OrderDraftShippingData)?.shippingId

    /** The shipping amount of the selected row (a custom row's entered cost); 0 when none is selected. */
    val shippingCost: Long
        get() = when (val item = selectedItem) {
            is OrderDraftShippingData -> item.shippingCost ?: 0L
            is OrderDraftCustomShippingData -> item.cost
            else -> 0L
        }

    /** The express type source of the selected row. */
    val mode: Int?
        get() = when (val item = selectedItem) {
            is OrderDraftShippingData -> item.type
            is OrderDraftCustomShippingData -> item.type
            else -> null
        }

    /** The shown name of the selected row: a plan's or free shipping's name, or the custom row's entered name. */
    fun getShippingDesc(context: Context?): String? = when (val item = selectedItem) {
        is OrderDraftShippingData -> item.shippingName
        is OrderDraftCustomShippingData -> item.desc
        else -> null
    }

    /** Selects the row at [position] alone and redraws the list. */
    fun selectShipping(position: Int) {
        items.forEachIndexed { index, item ->
            if (item is SelectableListItem) item.isSelected = index == position
        }
        selectedShippingType = position
        listChange.value = NotifyRvRefresh(Op.ALL)
    }

    /**
     * Ends the choice (the dialog's complete button): mode 2 when the custom row is selected, 1 for
     * a plan or free shipping, and 3 (dismiss only) when nothing is selected.
     */
    fun confirmShipping() {
        val item = selectedItem
        shippingMode.value = when {
            item is OrderDraftCustomShippingData && item.isSelected -> 2
            item is OrderDraftShippingData && item.isSelected -> 1
            else -> 3
        }
    }
}
