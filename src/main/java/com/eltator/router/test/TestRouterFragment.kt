/*
 * Shows a full-screen white TextView listing three values taken from the fragment's arguments.
 * onCreate copies up to twenty-eight entries, keyed value1 to value28, into public fields before
 * the base class runs. onCreateView builds the view in code, and onViewCreated casts it back to
 * fill in the text. A key that is absent or holds the wrong type leaves the field at its declared
 * default.
 */
package com.eltator.router.test

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.Serializable

class TestRouterFragment : Fragment() {

    /**
     * Each field is a plain public field with no Kotlin accessor, and it holds the default shown
     * here until onCreate copies in a matching argument.
     */
    @JvmField
    var boolValue: Boolean? = false

    @JvmField
    var byteValue: Byte? = 1

    @JvmField
    var shortValue: Short? = 1

    @JvmField
    var intValue: Int? = 1

    /**
     * This is the only non-null scalar because getLong returns the given default when the key is
     * missing or holds another type, so it can never yield null.
     */
    @JvmField
    var longValue: Long = 1

    @JvmField
    var charValue: Char? = '1'

    @JvmField
    var floatValue: Float? = 1.0f

    @JvmField
    var doubleValue: Double? = 1.0

    /**
     * Unlike the later arrays, this one starts as an empty array rather than null.
     */
    @JvmField
    var booleanArray: BooleanArray? = BooleanArray(0)

    @JvmField
    var byteArray: ByteArray? = ByteArray(0)

    @JvmField
    var shortArray: ShortArray? = null

    @JvmField
    var intArray: IntArray? = null

    @JvmField
    var longArray: LongArray? = null

    @JvmField
    var charArray: CharArray? = null

    @JvmField
    var floatArray: FloatArray? = null

    @JvmField
    var doubleArray: DoubleArray? = null

    @JvmField
    var stringArray: Array<String>? = null

    @JvmField
    var charSequenceArray: Array<CharSequence>? = null

    @JvmField
    var bundleArray: Array<Bundle>? = null

    @JvmField
    var integerList: ArrayList<Int>? = null

    @JvmField
    var stringList: ArrayList<String>? = null

    @JvmField
    var charSequenceList: ArrayList<CharSequence>? = null

    @JvmField
    var bundleList: ArrayList<Bundle>? = null

    @JvmField
    var bundle: Bundle? = null

    @JvmField
    var stringValue: String? = "1"

    @JvmField
    var charSequenceValue: CharSequence? = "1"

    @JvmField
    var serializable: Serializable? = null

    @JvmField
    var parcelable: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast only holds because onCreateView returns a TextView.
        with(view as TextView) {
            // trimIndent removes the shared leading indent, so with the defaults the view shows
            // value1: false, value2: 1 and value3: 1 on three lines.
            text = """
                value1: $boolValue
                value2: $byteValue
                value3: $shortValue
            """.trimIndent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each argument replaces the current value only when present with the expected type
        arguments?.apply {
            // as? turns a missing or wrongly typed entry into null, so the elvis keeps the old
            // value; for example, value2 stored as the Int 1 is not a Byte and leaves byteValue at
            // 1.
            boolValue = get("value1") as? Boolean ?: boolValue
            byteValue = get("value2") as? Byte ?: byteValue
            shortValue = get("value3") as? Short ?: shortValue
            intValue = get("value4") as? Int ?: intValue
            longValue = getLong("value5", longValue)
            charValue = get("value6") as? Char ?: charValue
            floatValue = get("value7") as? Float ?: floatValue
            doubleValue = get("value8") as? Double ?: doubleValue
            // The typed array getters also return null on a missing key or a type mismatch, so the
            // same fallback applies.
            booleanArray = getBooleanArray("value9") ?: booleanArray
            byteArray = getByteArray("value10") ?: byteArray
            shortArray = getShortArray("value11") ?: shortArray
            intArray = getIntArray("value12") ?: intArray
            longArray = getLongArray("value13") ?: longArray
            charArray = getCharArray("value14") ?: charArray
            floatArray = getFloatArray("value15") ?: floatArray
            doubleArray = getDoubleArray("value16") ?: doubleArray
            stringArray = getStringArray("value17") ?: stringArray
            charSequenceArray = getCharSequenceArray("value18") ?: charSequenceArray
            // An array's element type is checked at runtime, so an array whose element type is not
            // Bundle fails the cast and bundleArray keeps its value.
            bundleArray = get("value19") as? Array<Bundle> ?: bundleArray
            integerList = getIntegerArrayList("value20") ?: integerList
            stringList = getStringArrayList("value21") ?: stringList
            charSequenceList = getCharSequenceArrayList("value22") ?: charSequenceList
            bundleList = getParcelableArrayList<Bundle>("value23") ?: bundleList
            bundle = getBundle("value24") ?: bundle
            stringValue = getString("value25") ?: stringValue
            charSequenceValue = getCharSequence("value26") ?: charSequenceValue
            serializable = getSerializable("value27") ?: serializable
            parcelable = getParcelable<Parcelable>("value28") ?: parcelable
        }

        // The fields are read from arguments on every creation, including recreation, and are
        // never restored from savedInstanceState.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.WHITE)
        }
    }
}
