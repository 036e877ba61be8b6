/*
 * Exception that requires a message; the cause is optional and defaults to null.
 */
package com.eltator.oops.crash.exception

class InfoException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
