/*
 * Exception whose message and cause are both optional and default to null.
 */
package com.eltator.oops.crash.exception

class CommonResponseException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
