/*
 * Request routed by its annotation to a dubbo method for video stream parameters, defaulting
 * mediaSupplierType to 1.
 */
package com.eltator.stream.request

import com.eltator.service.protocol.Response
import com.eltator.stream.api.bean.StreamEncodeInfo

import unnamed.RouteAnnotation

/**
 * 获取stream encode
 */

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/getVideoStreamParams")


data class GetStreamEncodeReq(
    var mediaSupplierType: Int = 1) {

    /**
     * Response type whose payload is the returned stream encode data.
     */
    class GetStreamEncodeRsp(): Response<StreamEncodeInfo.StreamEncodeData>()
}
