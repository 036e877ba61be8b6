/*
 * Generic response envelope holding a string status code, a message and a typed payload.
 */
package com.eltator.tracksdk.http.model

internal data class CommonResponseData<T>(
    var code: String = "",
    var message: String = "",
    var data: T,
) {
    val isSuccess:Boolean
        get() = code == "200"
}
