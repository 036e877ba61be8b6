/*
 * Tag-adding request built from a profile query: it copies that query's third-party id, app and
 * uid, adds the tag value, and has Gson serialize the attributes through TagAttributeConvertor.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.convert.TagAttributeConvertor
import com.eltator.customer.api.model.TagAttribute
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.google.gson.annotations.JsonAdapter

class AddTagRequest(
    request: QueryProfileRequest,
    val tagValue : String,

    @field:JsonAdapter(TagAttributeConvertor::class)
    val tagAttributes: TagAttribute
) : QueryProfileRequest(
    thirdId = request.thirdId,
    thirdApp = request.thirdApp,
    uid = request.uid
)
