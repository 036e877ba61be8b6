package com.eltator.framework.common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

@Throws(Exception::class)
suspend fun <T> timeoutOrDefault(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    coroutineScope {
        withTimeout(timeMillis) {
            // The block runs in GlobalScope, not as a child, so on timeout it keeps running.
            GlobalScope.async { block() }.run {
                await()
            }
        }
    }
