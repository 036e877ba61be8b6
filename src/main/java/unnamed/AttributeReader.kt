package unnamed

import android.content.res.TypedArray

/** Reads styled attribute values. */
object AttributeReader {
    /** The string at [index] of [array], or null when the attribute is not set. */
    @JvmStatic
    fun getString(array: TypedArray, index: Int): String? = array.getString(index)
}
