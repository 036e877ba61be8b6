/*
 * Copies thirdId, thirdApp and uid from a QueryProfileRequest and adds the id of the tag to
 * delete.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.model.request.QueryProfileRequest

class DeleteTagRequest constructor(
    request: QueryProfileRequest,
    val tagId: String
) :
    QueryProfileRequest(request.thirdId, request.thirdApp, request.uid)
