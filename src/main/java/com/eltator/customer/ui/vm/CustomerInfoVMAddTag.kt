/*
 * Adds a tag with its attribute to the current profile, then runs onSuc, refetches customer info
 * and sets needRefresh.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.TagAttribute
import com.eltator.customer.http.model.AddTagRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

internal suspend fun CustomerInfoVM.addTag(
    tagValue: String,
    tagAttribute: TagAttribute,
    onSuc: () -> Unit,
) {
    HttpManager
        .createApiService<CustomerApi>()
        .addTag(
            AddTagRequest(profileReq, tagValue, tagAttribute),
        )
    // onSuc is called without checking the response.
    onSuc()

    fetchCustomerInfo(profileReq)
    needRefresh = true
}
