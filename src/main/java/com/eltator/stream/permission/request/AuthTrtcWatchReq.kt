/*
 * Request for a pull stream token for one group; mediaSupplierType defaults to 1 when omitted.
 */
package com.eltator.stream.permission.request

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/getPullStreamToken")
data class AuthTrtcWatchReq(
    val mediaSupplierType: Int = 1,
    val groupId: String,
)
