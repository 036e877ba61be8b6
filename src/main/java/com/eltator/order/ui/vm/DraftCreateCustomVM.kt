/*
 * Creates a customer from the entered name, phone and email. createCustomer sends the request
 * through OrderDraftApi and, when the response carries data, converts it together with the entered
 * values into buyer info published on buyerInfo.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.draft.DraftCreateCustomerRequest
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.model.draft.request.toOrderDraftBuyerInfo
import unnamed.OrderDraftApi

class DraftCreateCustomVM: BaseBizVM(){

    val buyerInfo = MutableLiveData<OrderDraftBuyerInfo?>()

    fun createCustomer(lastName: String, firstName: String, phone: String?, email: String?) {
        launchTask(loading = true) {
            showMessageRes(R.string.Common_Loading)
            val customerResponse = HttpManager.createApiService<OrderDraftApi>().createCustomer(
                DraftCreateCustomerRequest(
                    userInfo = DraftCreateCustomerRequest.GenerateUserDTO(
                        email = email,
                        mobile = phone,
                        firstName = firstName,
                        lastName = lastName)
                )
            ).data
            // When the response has no data, buyerInfo keeps its previous value and observers are
            // not notified.
            customerResponse?.apply {
                buyerInfo.value = this.toOrderDraftBuyerInfo(firstName, lastName, email, phone)
            }
        }
    }
}
