/*
 * Request for a publish stream token for one group; the annotation names the dubbo service method
 * it targets.
 */
package com.eltator.stream.permission.request

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/getPublishStreamToken")
data class AuthStreamReq(
    val mediaSupplierType: Int = 1,
    val groupId: String,
    val bizData: Any? = null,
)
