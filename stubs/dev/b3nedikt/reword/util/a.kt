// Stand-in for Reword's attribute helper (dev.b3nedikt.reword.util, not served), under the
// obfuscated name the app calls: reads from an AttributeSet which of the given attributes refer
// to a resource, as attribute name -> resource id, in the order they appear in the XML.
package dev.b3nedikt.reword.util

import android.util.AttributeSet

object a {
    /** The given [attributeNames] of [attrs] whose value is a resource reference, name -> resource id. */
    @JvmStatic
    fun a(attrs: AttributeSet, attributeNames: Set<String>): LinkedHashMap<String, Int> = attrs.a(attributeNames)
}

/**
 * The attributes of this set named in [attributeNames] (with or without their namespace prefix,
 * e.g. "text" or "android:text") whose value is a resource reference, name -> resource id.
 */
fun AttributeSet.a(attributeNames: Set<String>): LinkedHashMap<String, Int> {
    val result = LinkedHashMap<String, Int>()
    for (i in 0 until attributeCount) {
        val name = getAttributeName(i) ?: continue
        val matched = attributeNames.firstOrNull { it == name || it.substringAfter(':') == name } ?: continue
        val resId = getAttributeResourceValue(i, 0)
        if (resId != 0) {
            result[matched] = resId
        }
    }
    return result
}
