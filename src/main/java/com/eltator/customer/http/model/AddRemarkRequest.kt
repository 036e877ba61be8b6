/*
 * Request carrying remark text plus the third-party id, app and uid copied from a profile query.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.model.request.QueryProfileRequest

class AddRemarkRequest(
    request: QueryProfileRequest,
    val remark : String
) : QueryProfileRequest(
    thirdId = request.thirdId,
    thirdApp = request.thirdApp,
    uid = request.uid
)
