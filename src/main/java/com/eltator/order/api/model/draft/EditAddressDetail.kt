/*
 * Pairs an editable customer address with buyer info. Both start null and are set independently.
 */
package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import java.io.Serializable

class EditAddressDetail:Serializable {

    var userAddress: DraftCustomerDetail.UserAddressDTO? = null

    var userInfoDTO: OrderDraftBuyerInfo? = null


}
