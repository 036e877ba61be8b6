/*
 * Helpers for reaching app resources without a Context at hand, and for building a Bundle from
 * key/value pairs. The context comes from AppContextHolder, so reading it before startup sets it
 * throws IllegalStateException, and every lookup through it fails the same way.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import java.io.Serializable

/** The application context (set at startup). */
val appContext: Context
    get() = AppContextHolder.appContext ?: throw IllegalStateException("u should init first")

/**
 * Same lookup as the appContext property, so it throws the same IllegalStateException before the
 * context is set.
 */
fun appContext(): Context = appContext

/** The app string [resId]. */
fun getStringResource(resId: Int): String = appContext.getString(resId)

/** This string resource id's text. */
@JvmName("stringResourceOf")
fun Int.getStringResource(): String = getStringResource(this)

/** The string attribute at [index], or null. */
fun TypedArray.getStringResource(index: Int): String? = getString(index)

/** Sets [view]'s text to the app string [resId]. */
fun setTextFromResource(resId: Int, view: TextView) {
    // Uses the view's own context rather than appContext, so this works even before
    // AppContextHolder is set.
    view.text = view.context.getString(resId)
}

/** A bundle of the given key/value pairs, each put by its value's type. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The bundle is sized to the pair count; a key given twice keeps the later pair's value.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order matters: Bundle is itself Parcelable, and a String is both CharSequence and
        // Serializable, so it goes to putCharSequence. A type matching no branch throws
        // IllegalArgumentException.
        when (value) {
            // A null value is stored as a null String, so the key is still present in the bundle.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
    return bundle
}
