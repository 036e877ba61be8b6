package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.api.model.request.CustomerMergeRequest
import com.eltator.framework.http.HttpManager
import kotlin.jvm.internal.Ref
import unnamed.CustomerApi

internal suspend fun CustomerInfoVM.checkBindPhoneOrEmail(
    email: String?,
    phone: String?,
    result: Ref.ObjectRef<CustomerRegisterCheck?>,
) {
    // Another customer already using the phone (or the email when no phone is given)
    result.element =
        HttpManager.createApiService<CustomerApi>().searchUserByPhoneOrEmail(
            CustomerMergeRequest(email, phone),
        ).data
            ?.firstOrNull {
                // An empty phone counts as absent, so matching falls back to the email.
                if (phone?.isNotEmpty() == true) {
                    // The current customer's own uid is excluded, so only other accounts count as
                    // taken.
                    it.phone == phone && it.uid != profileReq.uid
                } else {
                    it.email == email && it.uid != profileReq.uid
                }
            }
    // NULL marks that no match was found
    if (result.element == null) {
        result.element = CustomerRegisterCheck.NULL
    }
}
