package com.eltator.framework.common.ext

/**
 * Either Success with data or Error with an exception. Error fits any SafeRunResult<T> through Nothing.
 */
sealed class SafeRunResult<out T> {
    data class Success<out T>(val data: T) : SafeRunResult<T>()
    data class Error(val exception: Exception) : SafeRunResult<Nothing>()
}

/** Runs [block] with the exception when this is an Error; gives this result back. */
inline fun <T> SafeRunResult<T>.onError(block: (Exception) -> Unit): SafeRunResult<T> {
    if (this is SafeRunResult.Error) block(exception)
    return this
}
