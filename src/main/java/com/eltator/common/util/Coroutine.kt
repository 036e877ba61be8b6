/*
 * Measures the block's wall-clock time and fills the remainder with delay.
 */
package com.eltator.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

// 执行 block，整体耗时不少于 timeMillis
suspend fun suspendAtLeast(timeMillis: Long, block: suspend CoroutineScope.() -> Unit) {
    val start = System.currentTimeMillis()
    // coroutineScope also waits for any coroutines the block launches.
    coroutineScope {
        block()
    }
    val cost = System.currentTimeMillis() - start
    // E.g. minimum 500 ms, cost 120 ms: delay 380 ms.
    if (cost < timeMillis) {
        delay(timeMillis - cost)
    }
}
