/*
 * Declares a View type and attribute names an implementation handles, and how it fills a view from
 * an ordered name-to-Int map.
 */
package unnamed

import android.view.View

import java.util.LinkedHashMap

interface ViewAttributeBinder<T : View> {
    val viewType: Class<in T>
    val attributeNames: Set<String>
    fun populate(view: View, attributes: LinkedHashMap<String, Int>)
}
