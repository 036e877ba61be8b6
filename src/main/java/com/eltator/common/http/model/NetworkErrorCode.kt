package com.eltator.common.http.model

/**
 * 网络错误码
 */
object NetworkErrorCode {
    // 未知错误码
    const val UNKNOWN = "UNKNOWN_ERROR_CODE"

    // 超时
    const val TIMEOUT = "TIMEOUT"

    // SSL 错误
    const val SSL_ERROR = "SSL_ERROR"

    // 连接错误
    const val CONNECT_ERROR = "CONNECT_ERROR"

    // 解析失败
    const val PARSE_ERROR = "PARSE_ERROR"

    // OTP错误码
    const val EPAS1101 = "EPAS1101"

    // 需要OTP校验错误码
    const val OTP_ERROR = "OTP_ERROR"

    // 需要Captcha校验错误码
    const val CUS0402 = "CUS0402"

    // 需要Pcs校验错误码
    const val CUS0403 = "CUS0403"

    // 需要SecurityCode校验错误码
    const val CUS0401 = "CUS0401"
}
