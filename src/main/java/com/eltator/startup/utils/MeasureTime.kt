package com.eltator.startup.utils

import com.google.gson.internal.a_2

/**
 * If block throws or returns non-locally, no cost is logged.
 */
internal inline fun <R> measureTimeLog(
    tag: String,
    block: () -> R
): R {
    val startTime = System.currentTimeMillis()
    val result = block()
    val cost = System.currentTimeMillis() - startTime
    a_2.o { "$tag cost ${cost}ms" }
    return result
}
