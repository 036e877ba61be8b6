/*
 * Small helpers for coroutines, color parsing, number parsing and unit conversion. The conversions
 * read display metrics from AppContextHolder.appContext, which must be set before they are called.
 */
package com.eltator.framework.common.ext

import android.graphics.Color
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import unnamed.AppContextHolder

/**
 * Unlike the overload below, a timeout here throws instead of returning a default.
 */
@Throws(Exception::class)
suspend fun <T> timeoutOrDefault(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    // The block runs inside the timeout's scope, so on timeout it is cancelled.
    withTimeout(timeMillis, block)


/**
 * Falls back to white for any string Color.parseColor rejects.
 */
fun String.parseColor() =
    try {
        Color.parseColor(this)
    } catch (e: Throwable) {
        Color.WHITE
    }

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel; for example, 10 dp at
 * density 2.75 is 27.5 + 0.5, which gives 28 px.
 */
fun Number.dpToPx(): Int = (this.dpToPxFloat() + 0.5f).toInt()

fun Number.dpToPxFloat(): Float = this.toFloat() * AppContextHolder.appContext!!.resources.displayMetrics.density

/**
 * The value is truncated to Int first, so 99.9 shows 99 and 100 shows 99+.
 */
fun Number.badgeText(): String = if (this.toInt() > 99) "99+" else this.toInt().toString()

/**
 * Non-numeric or out-of-range text throws NumberFormatException and yields 0.
 */
fun String.parseIntOrZero(): Int = try {
    this.toInt()
} catch (e: NumberFormatException) {
    0
}

fun Int.spToPx(): Int = (
    this.toFloat() *
        AppContextHolder.appContext!!.resources.displayMetrics.scaledDensity
            + 0.5f
    ).toInt()

/**
 * @param context 默认 [Dispatchers.Main]
 */
fun launchCoroutine(
    context: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = GlobalScope.launch(context, CoroutineStart.DEFAULT, block)

/**
 * 阻塞等待，默认超时3秒
 */
fun <T> timeoutOrDefault(
    block: suspend CoroutineScope.() -> T
): T? = try {
    // Blocks the calling thread for up to 3000 ms; a timeout or any exception from block returns
    // null.
    runBlocking(EmptyCoroutineContext) { withTimeout(3000L) { block() } }
} catch (e: Throwable) {
    null
}
