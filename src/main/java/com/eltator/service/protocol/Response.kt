package com.eltator.service.protocol

/**
 * Code defaults to an empty string, so a body without a code reads as a failure.
 */
open class Response<T> {
    /**
     * Except for the SUCCESS return code, other return codes indicate failure
     */
    var code: String = ""
    var message: String = ""
        set(value) {
            field = value
        }

    var data: T? = null

    /**
     * The request is successful. When [code] is SUCCESS, it returns true otherwise false
     */
    val isSuccess: Boolean
        get() = code == "SUCCESS"

    override fun toString(): String {
        return "Response(code=$code, message=$message, data=$data)"
    }
}
