/*
 * Models a nested response whose Tencent TRTC credentials sit under data, mediaSupplierInfo and
 * tencentInfo, with every field nullable and mutable.
 */
package com.eltator.stream.permission.api.bean

data class AuthTrtcWatchRsp(
    var code: String? = null,
    var message: String? = null,
    var data: AuthTrtcWatchData? = null
) {
    /**
     * True only when code is exactly "SUCCESS" and a tencentInfo object exists; its own fields,
     * such as userSig, may still be null.
     */
    fun checkDataIsFull() =
        code == "SUCCESS" &&
            data?.mediaSupplierInfo?.tencentInfo != null

    data class AuthTrtcWatchData(
        var mediaSupplierInfo: MediaSupplierInfo? = null,

    )

    data class MediaSupplierInfo(
        var tencentInfo: TencentWatchInfo? = null //腾讯云 TRTC 信息
    )

    data class TencentWatchInfo(
        var sdkAppId: Long? = 0,
        var userSig: String? = null,
        var privateMapKey: String? = null,
        var pullStreamUid: String? = null,
        var publishStreamUid: String? = null,
    )
}
