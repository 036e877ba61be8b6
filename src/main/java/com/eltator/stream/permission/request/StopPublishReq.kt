/*
 * Request to end publishing for one group; its nested response holds code as a String, unlike the
 * broadcast's Int code.
 */
package com.eltator.stream.permission.request

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/endPublishStream")
data class StopPublishReq(
    val groupId: String
){
    data class StopPublishRsp(
        var code: String? = null,
        var message: String? = null,
    )
}
