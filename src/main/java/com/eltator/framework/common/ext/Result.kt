/*
 * Runs a suspending block on a chosen dispatcher and wraps its return value, or the Exception it
 * throws, in a SafeRunResult, with shortcuts for IO and Main.
 */
package com.eltator.framework.common.ext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> safeRunDefault(block: suspend CoroutineScope.() -> T): SafeRunResult<T> {
    return safeRun(Dispatchers.IO, block)
}

suspend fun <T> safeRunMain(block: suspend CoroutineScope.() -> T) : SafeRunResult<T> {
    return safeRun(Dispatchers.Main, block)
}

suspend fun <T> safeRun(context: CoroutineContext, block: suspend CoroutineScope.() -> T): SafeRunResult<T> {
    return withContext(context) {
        try {
            SafeRunResult.Success(block())
        } catch (e: Exception) {
            SafeRunResult.Error(e)
        }
    }
}
