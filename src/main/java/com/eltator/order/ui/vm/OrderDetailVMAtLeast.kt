package com.eltator.order.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * at least execute block, if block execute time < min, delay min-block time
 * @param block lambda suspend CoroutineScope
 */
private suspend fun OrderDetailVM.atLeast(block:suspend CoroutineScope.()->Unit){
    val start = System.currentTimeMillis()

    // coroutineScope waits for every child launched inside block, so the measured time includes
    // them.
    coroutineScope {
        block()
    }

    val minMillis = 0L

    val millis = System.currentTimeMillis() - start

    if (millis >= minMillis) return

    delay(minMillis - millis)
}
