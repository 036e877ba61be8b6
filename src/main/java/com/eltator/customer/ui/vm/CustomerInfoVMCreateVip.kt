/*
 * Binds the current profile to a phone or email account, then refetches customer info by the uid
 * the bind returned and announces that uid on the event bus, even when the bind returned no data.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.http.model.BindAccountRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.EventBus
import unnamed.StringPair

internal suspend fun CustomerInfoVM.createVipAccount(
    phone: String?,
    email: String?,
    onSuc: () -> Unit,
) {
    HttpManager
        .createApiService<CustomerApi>()
        .bindByEmailOrPhone(
            BindAccountRequest(profileReq, phone, email),
        ).also {
            // onSuc runs only when the bind returned data, before the refetch and the event.
            if (it.data != null) {
                onSuc()
            }
            // Without data, the query carries a null uid, and the event below sends an empty uid
            // string from orEmpty.
            fetchCustomerInfo(
                QueryProfileRequest(
                    profileReq.thirdId,
                    profileReq.thirdApp,
                    it.data?.uid,
                ),
            )
            // Announce the third-party id and the new customer uid
            EventBus
                .post<StringPair>()
                .emit(
                    StringPair(
                        profileReq.thirdId.orEmpty(),
                        it.data?.uid.orEmpty(),
                    ),
                )
        }
}
