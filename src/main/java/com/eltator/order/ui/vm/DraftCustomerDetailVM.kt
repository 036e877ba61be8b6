/*
 * Holds the shipping address, a second address and the buyer info of a draft order's customer as
 * observable values for the screen to read and write.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

class DraftCustomerDetailVM : BaseBizVM() {
    val addressInfo = MutableLiveData<DraftCustomerAddressInfo>()
    val otherAddressInfo = MutableLiveData<DraftCustomerAddressInfo>()
    val buyerInfo = MutableLiveData<OrderDraftBuyerInfo>()
}
