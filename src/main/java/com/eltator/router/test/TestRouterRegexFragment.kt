/*
 * Mirrors TestRouterFragment field for field. It reads arguments keyed value1 to value28 into
 * public fields in onCreate, builds a white TextView in onCreateView and prints the first three
 * values in onViewCreated. Defaults survive wherever an argument is absent or has an unexpected
 * type, and only the Boolean, Byte and Short values are shown.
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

class TestRouterRegexFragment : Fragment() {

    /**
     * These fields carry no getters or setters, and onCreate overwrites each one only when a
     * matching argument exists.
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
     * This field is non-nullable because getLong falls back to the value passed in, so both a
     * missing key and a non-Long entry leave it at 1.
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
     * This array and the byte array default to empty arrays, while the remaining array and list
     * fields default to null.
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
        // onCreateView always builds a TextView, so this cast cannot fail for views that this
        // fragment creates.
        with(view as TextView) {
            // With the defaults the text reads value1: false, value2: 1 and value3: 1, and
            // trimIndent strips the indentation from each line.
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
            // A safe cast plus elvis keeps the default when the entry is missing or boxed as
            // another type, so a String "true" under value1 leaves boolValue false.
            boolValue = get("value1") as? Boolean ?: boolValue
            byteValue = get("value2") as? Byte ?: byteValue
            shortValue = get("value3") as? Short ?: shortValue
            intValue = get("value4") as? Int ?: intValue
            longValue = getLong("value5", longValue)
            charValue = get("value6") as? Char ?: charValue
            floatValue = get("value7") as? Float ?: floatValue
            doubleValue = get("value8") as? Double ?: doubleValue
            // Bundle's typed array getters return null rather than throw on a mismatch, so a wrong
            // type falls back to the current field.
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
            // The runtime check is on the array's component type, so a Parcelable array holding
            // bundles still fails the cast and the field stays unchanged.
            bundleArray = get("value19") as? Array<Bundle> ?: bundleArray
            integerList = getIntegerArrayList("value20") ?: integerList
            stringList = getStringArrayList("value21") ?: stringList
            charSequenceList = getCharSequenceArrayList("value22") ?: charSequenceList
            // Bundle implements Parcelable, which lets the parcelable-list getter read a list of
            // bundles.
            bundleList = getParcelableArrayList<Bundle>("value23") ?: bundleList
            bundle = getBundle("value24") ?: bundle
            stringValue = getString("value25") ?: stringValue
            charSequenceValue = getCharSequence("value26") ?: charSequenceValue
            serializable = getSerializable("value27") ?: serializable
            parcelable = getParcelable<Parcelable>("value28") ?: parcelable
        }

        // The base onCreate runs only after every field has been populated from the arguments.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is created directly in code, with no layout resource, and fills its parent.
        return TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.WHITE)
        }
    }
}
