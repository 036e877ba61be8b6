/*
 * Binders keyed by view class in insertion order, plus view factories matched by view name.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

internal class RewordRegistry {
    val delegates = LinkedHashMap<Class<*>, ViewAttributeBinder<*>>()
    val interceptors = ArrayList<ViewFactory<*>>()
}
