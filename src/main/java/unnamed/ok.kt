/*
 * Builds a Bundle from key-value pairs and chooses the put method by each value's runtime type.
 * The checks run top to bottom, so the first matching branch wins: a Bundle goes to putBundle
 * before the Parcelable branch, and a String goes to putCharSequence before Serializable. Any
 * unsupported value is logged through reportIllegalValue, and the whole call then returns null
 * instead of a partial Bundle.
 */
@file:JvmName("ok")

package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import java.io.Serializable

fun a(vararg pairs: Pair<String, Any?>): Bundle? {
    // The pair count only sizes the Bundle up front.
    return Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            when (value) {
                null -> putString(key, null) // Any nullable type will suffice.

                is Boolean -> putBoolean(key, value)
                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)

                is Bundle -> putBundle(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)

                is BooleanArray -> putBooleanArray(key, value)
                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)

                is Array<*> -> {
                    // The type comes from the array's class, not from its elements.
                    // arrayOf<Any>("a") has Object as its component type, so it fails every check
                    // below.
                    val componentType = value::class.java.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArray(key, value as Array<Parcelable>)
                        }
                        // String is tested before CharSequence because a String array would also
                        // pass the CharSequence check.
                        String::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putStringArray(key, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        // Arrays of other Serializable types, such as Array<Int>, are stored whole
                        // through putSerializable.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, value)
                        }
                        else -> {
                            reportIllegalValue("Illegal value array type ", componentType.canonicalName, " for key \"", key, 34)
                            // This return leaves the function a, not just apply, because apply is
                            // inline.
                            return null
                        }
                    }
                }

                is Serializable -> putSerializable(key, value)

                is IBinder -> putBinder(key, value)

                is Size -> putSize(key, value)

                is SizeF -> putSizeF(key, value)

                else -> {
                    // Reached for types such as a plain Any. The key and the type name go into the
                    // log line before null is returned.
                    reportIllegalValue("Illegal value type ", value::class.java.canonicalName, " for key \"", key, 34)
                    return null
                }
            }
        }
    }
}

/**
 * Reports a value that a Bundle cannot hold; the message is the parts joined and closed by the
 * character [quote] (a char code), e.g. `Illegal value type java.lang.Object for key "k"`.
 */
private fun reportIllegalValue(prefix: String, typeName: String?, middle: String, key: String, quote: Int) {
    android.util.Log.e("BundleOf", prefix + typeName + middle + key + quote.toChar())
}
