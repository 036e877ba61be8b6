/*
 * Models a stream-authorization reply whose nested chain data, mediaSupplierInfo and tencentInfo
 * carries the Tencent credentials, and offers one check that the reply succeeded and that chain is
 * complete.
 */
package com.eltator.stream.permission.api.bean

data class AuthTrtcStreamRsp(
    var code: String? = null,
    var message: String? = null,
    var data: StreamAuthData? = null
) {
    fun checkDataIsFull(): Boolean {
        // True only for the exact code "SUCCESS" with every level non-null; tencentInfo's own
        // fields, such as userSig, are not checked.
        if (code == "SUCCESS" && data != null && data?.mediaSupplierInfo != null
            && data?.mediaSupplierInfo?.tencentInfo != null) {

            return true
        }
        return false
    }
    data class StreamAuthData(
        var bizData: AuthBizData? = null,
        var mediaSupplierInfo: MediaSupplierInfo? = null
    )

  data class AuthBizData(
      var code: String? = null,
      var msg: String? = null,
      var data: AuthBizDataData? = null
  )

    data class AuthBizDataData(
        var pageName: String? = null,
        var errorCode: String? = null,
        var errorMsg: String? = null
    )

    data class MediaSupplierInfo(
        var tencentInfo: TencentInfo? = null
    )

    data class TencentInfo(
        var sdkAppId: Long? = 0,
        var userSig: String? = null,
        var privateMapKey: String? = null,
        var streamId: String? = null
    )

}
