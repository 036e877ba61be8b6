package com.eltator.framework.common.ext

import androidx.fragment.app.Fragment
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import unnamed.AppContextHolder
import unnamed.Logger2

/**
 * The package's helpers under the name the callers (Java and decompiled Kotlin) use them with:
 * each member forwards to the extension of the same work in this package.
 */
object CommonExt {

    @JvmStatic fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

    @JvmStatic fun dpToPx(dp: Number): Int = dp.dpToPx()

    @JvmStatic fun dp(dp: Number): Float = dp.dpToPxFloat()

    @JvmStatic fun getDp(dp: Number): Float = dp.dpToPxFloat()

    @JvmStatic fun toPx(dp: Number): Float = dp.dpToPxFloat()

    @JvmStatic fun spToPx(sp: Int): Int = sp.spToPx()

    @JvmStatic fun sp2px(sp: Int): Int = sp.spToPx()

    @JvmStatic fun parseColor(color: String): Int = color.parseColor()

    @JvmStatic fun parseIntOrZero(text: String): Int = text.parseIntOrZero()

    @JvmStatic fun badgeText(count: Number): String = count.badgeText()

    @JvmStatic fun getString(resId: Int): String = AppContextHolder.appContext!!.getString(resId)

    /** Puts a string argument into the fragment's arguments, creating them when missing. */
    @JvmStatic fun putArg(key: String, value: String?, fragment: Fragment) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }

    /** Launches in GlobalScope, on the main thread unless another context is given. */
    @JvmStatic fun launchCoroutine(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job = GlobalScope.launch(context, CoroutineStart.DEFAULT, block)

    fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, block)

    /** Java form of the defaulted call: bit 1 of [mask] set means the default context. */
    @JvmStatic fun launchCoroutine(
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launchCoroutine(if (mask and 1 != 0 || context == null) Dispatchers.Main else context, block)

    @JvmStatic fun launch(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(context, block)

    @JvmStatic fun launch(
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launchCoroutine(context, block, mask)

    @JvmStatic fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        launchCoroutine(Dispatchers.Main, block)

    /** Like [launchCoroutine], but an exception of the block is logged instead of thrown. */
    @JvmStatic fun launchSafe(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(context) {
        try {
            block()
        } catch (e: Exception) {
            Logger2.error(e, "launchSafe error")
        }
    }
}

/** dp to px, as a float (add 0.5f and truncate to round). */
val Number.dp: Float
    get() = dpToPxFloat()

fun Number.dp(): Float = dpToPxFloat()

fun Number.dp2px(): Float = dpToPxFloat()

/** [dp] in px (the call form of [Number.dp2px]). */
@JvmName("dp2pxOf")
fun dp2px(dp: Number): Float = dp.dpToPxFloat()

/** [offset] plus [dp] in px: the inlined form of `offset + dp.dpToPxFloat()`. */
fun dp2px(offset: Float, dp: Number): Float = offset + dp.dpToPxFloat()

/** Runs [block] on [context]; any exception becomes a [SafeRunResult.Error] instead of being thrown. */
suspend fun <T> safeRunOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): SafeRunResult<T> =
    safeRun(context, block)

@JvmName("safeRunOnContext")
suspend fun <T> CoroutineContext.safeRunOn(block: suspend CoroutineScope.() -> T): SafeRunResult<T> =
    safeRun(this, block)

/** Launches [block] in GlobalScope, on the main thread unless another context is given. */
fun GlobalScope.launchCoroutine(
    context: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, CoroutineStart.DEFAULT, block)

/** Runs this block on Dispatchers.IO, as [safeRunDefault] does. */
suspend fun <T> (suspend () -> T).safeRunDefault(): SafeRunResult<T> {
    val block = this
    return safeRunDefault { block() }
}
