/*
 * Loads the payment methods for the payment picker into items and checks the one whose id equals
 * the current paymentId. listChange then tells the adapter to redraw, and displayMode switches
 * between the empty view and the list once the request ends.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftPaymentMethodData
import unnamed.NotifyRvRefresh
import unnamed.OrderDraftApi

class DraftSelectPaymentVM : BaseBizVM() {
    internal val items = arrayListOf<OrderDraftPaymentMethodData>()
    val listChange = MutableLiveData<NotifyRvRefresh>()

    /**
     * This starts at 3 until a load ends; the completion handler only ever sets 2 or 0.
     */
    val displayMode = MutableLiveData(3)

    fun loadListData(paymentId: String?, paid: Boolean) {
        launchRequest(showLoading = true) {
            showDialogMessage(appResources.getString(R.string.Common_Loading))
            HttpManager.createApiService<OrderDraftApi>().getPaymentMethods(emptyList(),
                emptyList(), emptyList()).data?.apply {
                // When paid is true only CUSTOM and COD methods stay, so a method of any other
                // type is dropped. Unpaid keeps every method.
                val tempList = filter {
                    if (paid) {
                        it.paymentType == "CUSTOM" || it.paymentType == "COD"
                    } else {
                        true
                    }
                }.map {
                    // Only a method whose id matches paymentId is marked selected, so the current
                    // choice shows checked.
                    OrderDraftPaymentMethodData(
                        paymentId = it.id,
                        paymentName = it.methodName?.getPaymentNameI18N(),
                        isSelected = (it.id == paymentId)
                    )
                }
                val startIndex = items.size
                items.addAll(tempList)
                listChange.value = NotifyRvRefresh(Op.ALL, startIndex, tempList.size)
            }
        }.invokeOnCompletion {
            // This runs on success, failure or cancellation. It sets 2 (empty) when there are no
            // rows and 0 (the list) otherwise.
            displayMode.value = if (items.isEmpty()) 2 else 0
        }
    }
}
