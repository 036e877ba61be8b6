/*
 * Maps any failure from a network call to one exception type with a string code and a localized
 * message, so callers branch on the code rather than the exception class.
 */
package com.eltator.common.http.model

import com.eltator.admin.R
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import unnamed.DimensionUtils as ResourceUtils

/**
 * The message built for IOException packs every field in, so logs show code, trace id and url
 * without extra formatting.
 */
class ApiException(val code: String, val msg: String?, val traceId: String = "", val url: String? = "", override val cause: Throwable? = null): IOException("ApiException{code=${code},msg=${msg},traceId=${traceId},url=${url}}", cause) {

    companion object {
        /**
         * An existing ApiException is returned as is, so wrapping twice never nests;
         * ConnectException is a SocketException, so both land in the same branch.
         */
        fun wrap(e: Throwable): ApiException = if (e is ApiException) {
            e
        } else if (e is HttpException) {
            // The HTTP status becomes the code, so a 404 response yields code "404".
            ApiException(e.code().toString(), "${ResourceUtils.getString(R.string.Common_HttpError)}: ${e.message}", cause = e)
        } else if ((e is ConnectException) || (e is UnknownHostException) || (e is SocketException)) {
            ApiException("CONNECT_ERROR", ResourceUtils.getString(R.string.Common_NetworkConnectionError), cause = e)
        } else if (e is SocketTimeoutException) {
            ApiException("TIMEOUT", ResourceUtils.getString(R.string.Common_NetworkTimeout), cause = e)
        } else if (e is SSLException) {
            ApiException("SSL_ERROR", ResourceUtils.getString(R.string.Common_HTTPSCertificateError), cause = e)
        } else {
            // Keeps the raw message, which may be null; isUnknown tests for exactly this code.
            ApiException("UNKNOWN_ERROR_CODE", e.message, cause = e)
        }
    }

    val isUnknown
        get() = "UNKNOWN_ERROR_CODE" == code
}
