/*
 * Runs the block and logs its wall-clock cost in milliseconds under the tag, then returns the
 * block's result. If the block throws, nothing is logged.
 */
package com.eltator.startup.utils

import com.eltator.startup.StartupLog

internal inline fun <R> measureTimeLog(
    tag: String,
    block: () -> R
): R {
    val startTime = System.currentTimeMillis()
    val result = block()
    val cost = System.currentTimeMillis() - startTime
    StartupLog.log { "$tag cost ${cost}ms" }
    return result
}
