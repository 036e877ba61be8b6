/*
 * Copies thirdId, thirdApp and uid from a QueryProfileRequest and adds an optional phone and
 * email.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.model.request.QueryProfileRequest

class BindAccountRequest(
    request: QueryProfileRequest,
    val phone: String? = null,
    val email: String? = null
) :
    QueryProfileRequest(request.thirdId, request.thirdApp, request.uid)
