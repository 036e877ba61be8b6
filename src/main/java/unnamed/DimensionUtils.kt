/*
 * Groups small stateless helpers in one object: dp-to-px conversion from the system display
 * metrics, rounding, string lookup through the application context held by AppContextHolder,
 * system-service lookups preceded by a debug log, a single iterator over differently shaped child
 * containers, varint size arithmetic and throw helpers. Most public methods are aliases that
 * forward to one worker per group (dpToPx, getString, getSystemServiceLogged, iterate), so a
 * change to a worker reaches all of its aliases. The string helpers need
 * AppContextHolder.appContext to be set before their first call. The dp helpers have no such order
 * because they read Resources.getSystem().
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Small shared helpers that the R8-merged code calls through one class: dp conversion
 * (most take the rounding offset first, `offset + dp in px`, the inlined form of
 * `(0.5f + dp.toPx()).toInt()`), string resources of the app context, logged system-service
 * lookups, iteration over a container's children, and the throw helpers of checks.
 */
object DimensionUtils {

    private fun density(): Float = Resources.getSystem().displayMetrics.density

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the system density, so 8 dp at density
     * 2.75 gives 22.0 px. The metrics come from the system resources, not from an activity's
     * configuration.
     */
    private fun dpToPxRaw(dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    // ---- dp to px -------------------------------------------------------------------------

    /** dp in px, unrounded. */
    @JvmStatic fun dpToPx(dp: Float): Float = dpToPxRaw(dp)

    /** [offset] plus [dp] in px (callers pass 0.5f and truncate to round). */
    @JvmStatic fun dpToPx(offset: Number, dp: Number): Float = offset.toFloat() + dpToPxRaw(dp)

    /**
     * Every alias down to dip takes the offset first and returns exactly dpToPx(offset, dp). For
     * example, dp2px(0.5f, 8) at density 2.75 is 22.5f, which a caller truncating with toInt turns
     * into 22.
     */
    @JvmStatic fun dp2Px(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dp2px(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dip2px(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun toPx(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun toPixels(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scale(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scaled(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scaledValue(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scaledDp(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scaledDimension(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun scaleFloat(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun offsetDp(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dpValue(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dpToPxWithOffset(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun addToDp(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dpToPxScaled(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun computeSize(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun applyDimension(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun getPadding(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dimension(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dp(offset: Float, dp: Number): Float = dpToPx(offset, dp)
    @JvmStatic fun dip(offset: Float, dp: Number): Float = dpToPx(offset, dp)

    // ---- rounding ----------------------------------------------------------------------------

    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    /**
     * Kotlin's roundToInt rounds ties toward positive infinity, clamps values beyond the Int range
     * to Int.MIN_VALUE or Int.MAX_VALUE, and throws IllegalArgumentException for NaN.
     */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    /**
     * Rounds rather than truncates: 2.5f gives 3 and -2.5f gives -2.
     */
    @JvmStatic fun toInt(value: Float): Int = value.roundToInt()
    /**
     * Floors before converting, so negatives go down: -1.2 gives -2, where a plain toInt would
     * give -1.
     */
    @JvmStatic fun toIntFloor(value: Double): Int = floor(value).toInt()

    // ---- strings -------------------------------------------------------------------------------

    private fun context(): Context = AppContextHolder.appContext
        ?: throw IllegalStateException("u should init first")

    /**
     * Resolves through the application context, so a call made before AppContextHolder.appContext
     * is set throws IllegalStateException.
     */
    @JvmStatic fun getString(resId: Int): String = context().getString(resId)
    @JvmStatic fun getString(context: Context, resId: Int): String = context.getString(resId)
    /**
     * Both aliases use the context-free getString, so the same set-first rule applies to them.
     */
    @JvmStatic fun getStringResource(resId: Int): String = getString(resId)
    @JvmStatic fun getStringById(resId: Int): String = getString(resId)

    /** [prefix] followed by [value] (a check's message with the received value). */
    @JvmStatic fun concat(value: Any?, prefix: String): String = prefix + value

    /**
     * For example, formatWithInt(3, "count ", " items") gives "count 3 items".
     */
    @JvmStatic fun formatWithInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /**
     * Returns a new random UUID on every call, as a 36-character string.
     */
    @JvmStatic fun newGuid(): String = UUID.randomUUID().toString()

    /** Puts a string argument into the fragment's arguments, creating them when missing. */
    @JvmStatic fun putArgument(key: String, value: String?, fragment: Fragment) {
        // When the fragment has no arguments, a new Bundle is attached to it first, so the put
        // below lands in the fragment's own arguments and is not lost in a detached Bundle.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }

    // ---- logged system services ----------------------------------------------------------------

    /** Logs [message] with [args] through [logger] (a Logger2) and returns the system service [name]. */
    @JvmStatic fun getSystemServiceLogged(logger: Any?, message: String, args: Array<out Any?>, context: Context, name: String): Any? {
        // A logger that is not a Logger2, including null, falls back to Logger2 itself, so the
        // debug line is written in every case.
        val log = logger as? Logger2 ?: Logger2
        log.debug(message, *args)
        // Returns the raw service object, or null for a name the platform does not know. Callers
        // cast the result themselves.
        return context.getSystemService(name)
    }

    /**
     * These four aliases are identical to getSystemServiceLogged.
     */
    @JvmStatic fun getSystemService(logger: Any?, message: String, args: Array<out Any?>, context: Context, name: String): Any? =
        getSystemServiceLogged(logger, message, args, context, name)
    @JvmStatic fun logAndGetSystemService(logger: Any?, message: String, args: Array<out Any?>, context: Context, name: String): Any? =
        getSystemServiceLogged(logger, message, args, context, name)
    @JvmStatic fun logAndGetService(logger: Any?, message: String, args: Array<out Any?>, context: Context, name: String): Any? =
        getSystemServiceLogged(logger, message, args, context, name)
    @JvmStatic fun getServiceWithLog(logger: Any?, message: String, args: Array<out Any?>, context: Context, name: String): Any? =
        getSystemServiceLogged(logger, message, args, context, name)

    // ---- iteration over a container's children ---------------------------------------------------

    /** An iterator over the children held in [children]: a collection, map values, array or sparse array. */
    @JvmStatic fun iterate(children: Any?): Iterator<Any?> = when (children) {
        // A null container gives an empty iterator instead of throwing. An Iterator is returned as
        // it is, so the caller consumes it. SimpleArrayMap and SparseArray values are copied into
        // a list first, so later changes to those containers are not seen. Any other object
        // becomes a one-element iterator over itself.
        null -> emptyList<Any?>().iterator()
        is Iterable<*> -> children.iterator()
        is Map<*, *> -> children.values.iterator()
        is Array<*> -> children.iterator()
        is SimpleArrayMap<*, *> -> (0 until children.size()).map { children.valueAt(it) }.iterator()
        is SparseArray<*> -> (0 until children.size()).map { children.valueAt(it) }.iterator()
        is Iterator<*> -> children
        else -> listOf(children).iterator()
    }

    /**
     * These four aliases are identical to iterate.
     */
    @JvmStatic fun iteratorOf(children: Any?): Iterator<Any?> = iterate(children)
    @JvmStatic fun iterator(children: Any?): Iterator<Any?> = iterate(children)
    @JvmStatic fun fragmentIterator(children: Any?): Iterator<Any?> = iterate(children)
    @JvmStatic fun orEmpty(children: Any?): Iterator<Any?> = iterate(children)

    // ---- sizes -----------------------------------------------------------------------------------

    /** Adds a length-delimited entry of [length] bytes ([entrySize] with its varint length and [tagSize]) to [size]. */
    @JvmStatic fun addDelimitedSize(length: Int, entrySize: Int, tagSize: Int, size: Int): Int =
        size + tagSize + varintSize(length) + entrySize

    /**
     * Each varint byte carries 7 bits, so the masks test whether any bit above bit 7, 14, 21 or 28
     * is set. For example, 127 needs 1 byte, while 128 and 300 need 2. A negative value has its
     * top bit set and counts as 5 here.
     */
    private fun varintSize(value: Int): Int {
        if (value and (0.inv() shl 7) == 0) return 1
        if (value and (0.inv() shl 14) == 0) return 2
        if (value and (0.inv() shl 21) == 0) return 3
        if (value and (0.inv() shl 28) == 0) return 4
        return 5
    }

    // ---- checks and their throw helpers -------------------------------------------------------------

    @JvmStatic fun checkArgument(expression: Boolean) {
        // Throws with no message, so the failing check shows only in the stack trace.
        if (!expression) throw IllegalArgumentException()
    }

    /**
     * These helpers return Nothing, so Kotlin callers can use them as expressions, as in `x ?:
     * fail()`. The exception type differs by helper, so callers that catch must match the type
     * each one throws.
     */
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(message: String): Nothing = throw RuntimeException(message)
    @JvmStatic fun throwRuntime(message: String): Nothing = throw RuntimeException(message)
    @JvmStatic fun throwInvalidMapField(message: String?): Nothing = throw RuntimeException(message)
    /**
     * All five throw UnsupportedOperationException with no message. None of them logs, reports or
     * notifies anything.
     */
    @JvmStatic fun throwUnsupportedOperation(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun reportUnsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun warnUnsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun reportFailure(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun notifySignOut(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun p(): Nothing = throw IllegalStateException()
    /**
     * Unlike fail(message), this puts the message, which may be null, into an
     * IllegalStateException.
     */
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)

    /**
     * Logs at error level through Logger2 and returns without throwing.
     */
    @JvmStatic fun logError(message: String?) {
        Logger2.error(message)
    }
}
