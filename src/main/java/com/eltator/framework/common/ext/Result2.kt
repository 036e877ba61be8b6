package com.eltator.framework.common.ext

/**
 * Either Success with data or Error with an exception. Error fits any Result2<T> through Nothing.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
}
