package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.api.model.request.CustomerMergeRequest
import com.eltator.framework.http.HttpManager
import kotlin.jvm.internal.Ref
import unnamed.CustomerApi

/**
 * Unlike checkBindPhoneOrEmail, no uid is excluded, so any customer with this phone or email
 * matches.
 */
internal suspend fun checkRegisterVip(
    email: String?,
    phone: String?,
    result: Ref.ObjectRef<CustomerRegisterCheck?>,
) {
    // Match by phone, or by email when no phone is given
    result.element =
        HttpManager.createApiService<CustomerApi>().searchUserByPhoneOrEmail(
            CustomerMergeRequest(email, phone),
        ).data
            ?.firstOrNull {
                // An empty phone counts as absent, so the email decides the match.
                if (phone?.isNotEmpty() == true) {
                    it.phone == phone
                } else {
                    it.email == email
                }
            }
    // NULL marks that no match was found
    if (result.element == null) {
        result.element = CustomerRegisterCheck.NULL
    }
}
