package com.eltator.framework.common.ext

/**
 * Either Success with data or Error with an exception. Error fits any Result2<T> through Nothing.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
}

/** Runs [block] with the exception when this is an Error; gives this result back. */
inline fun <T> Result2<T>.onError(block: (Exception) -> Unit): Result2<T> {
    if (this is Result2.Error) block(exception)
    return this
}
