package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.ConfigurationCompat
import dev.b3nedikt.restring.LocaleProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * Helpers that the build merged into one class: the safe-parcel wire format (each field a header
 * of id and byte size, then its data), toasts, number text, argument checks and resource look-ups.
 * An instance is also the source of the app's current locale for the string replacement.
 */
class ParcelWriter @JvmOverloads constructor(private val kind: Int = 0) : LocaleProvider {

    /** The locale the app shows (its resources' configuration), else the device's. */
    fun currentLocale(): Locale {
        val context = AppContextHolder.appContext ?: return Locale.getDefault()
        return ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
    }

    override fun c(): Locale = currentLocale()

    companion object {
        private const val TAG = "ParcelWriter"
        private const val FIELD_SIZE_FOLLOWS = -0x10000 // 0xFFFF0000: the size is in the next int

        @JvmField
        val instance = ParcelWriter()

        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

        // ---- safe-parcel format ----

        /** Writes the header of field [id] with its size still open; returns where its data starts. */
        @JvmStatic
        fun beginHeader(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or FIELD_SIZE_FOLLOWS)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic fun beginObjectHeader(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)
        @JvmStatic fun beginObject(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)
        @JvmStatic fun startHeader(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)
        @JvmStatic fun beginVariableData(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)

        /** Closes the field opened at [start]: writes its byte size in its header. */
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic fun finishObjectHeader(parcel: Parcel, start: Int) = finishHeader(parcel, start)
        @JvmStatic fun finishObject(parcel: Parcel, start: Int) = finishHeader(parcel, start)
        @JvmStatic fun endHeader(parcel: Parcel, start: Int) = finishHeader(parcel, start)
        @JvmStatic fun endObject(parcel: Parcel, start: Int) = finishHeader(parcel, start)
        @JvmStatic fun finishVariableData(parcel: Parcel, start: Int) = finishHeader(parcel, start)

        /** Header of a fixed-size field (the caller writes its [size] bytes after it). */
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            if (size >= 0xFFFF) {
                parcel.writeInt(id or FIELD_SIZE_FOLLOWS)
                parcel.writeInt(size)
            } else {
                parcel.writeInt(id or (size shl 16))
            }
        }

        @JvmStatic fun writeFieldHeader(parcel: Parcel, id: Int, size: Int) = writeHeader(parcel, id, size)

        /** A null value writes no field. */
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) return
            val start = beginHeader(parcel, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) return
            val start = beginHeader(parcel, id)
            value.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }

        /** The count, then each element as a presence int and its sized data. */
        @JvmStatic
        fun <T : Parcelable> writeTypedArray(parcel: Parcel, id: Int, values: Array<T?>?, flags: Int) {
            if (values == null) return
            val start = beginHeader(parcel, id)
            parcel.writeInt(values.size)
            for (value in values) {
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val end = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(end - dataStart)
                    parcel.setDataPosition(end)
                }
            }
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?) {
            if (values == null) return
            val start = beginHeader(parcel, id)
            parcel.writeStringArray(values)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) {
            if (value == null) return
            val start = beginHeader(parcel, id)
            parcel.writeBundle(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, value: ByteArray?) {
            if (value == null) return
            val start = beginHeader(parcel, id)
            parcel.writeByteArray(value)
            finishHeader(parcel, start)
        }

        // ---- toasts ----

        @JvmStatic
        fun showToast(text: CharSequence?) {
            if (!text.isNullOrEmpty()) SingleToastUtil.showPlainToast(text)
        }

        @JvmStatic fun showMessage(text: CharSequence?) = showToast(text)
        @JvmStatic fun show(text: CharSequence?) = showToast(text)

        /** Shows [tip], or [fallback] when there is no tip. */
        @JvmStatic
        fun showTip(tip: CharSequence?, fallback: CharSequence?) =
            showToast(if (TextUtils.isEmpty(tip)) fallback else tip)

        // ---- numbers ----

        /** Grouped number text: 1234567 gives "1,234,567", 2.5 gives "2.5". */
        @JvmStatic
        fun formatNumber(value: Number): String = NumberFormat.getInstance(Locale.ENGLISH).format(value)

        @JvmStatic
        fun formatCount(value: Number): String = formatNumber(value)

        /** Index of [key] in the first [size] sorted [keys], or the bitwise complement of where it would go. */
        @JvmStatic
        fun binarySearch(size: Int, key: Int, keys: IntArray): Int = SparseArrayUtils.binarySearch(keys, size, key)

        // ---- checks ----

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) throw IllegalStateException()
        }

        /** Fails unless 0 <= [start] <= [end] <= [size]. */
        @JvmStatic
        fun checkBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException("start $start, end $end, size $size")
            }
        }

        /** The assertion error that some Android versions throw when a closed socket's name is read. */
        @JvmStatic
        fun isAndroidGetsocknameError(e: AssertionError): Boolean =
            e.cause != null && e.message?.contains("getsockname failed") == true

        // ---- resources ----

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        @JvmStatic
        fun getColorStateList(context: Context, resId: Int): ColorStateList? =
            AppCompatResources.getColorStateList(context, resId)

        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }
    }
}
