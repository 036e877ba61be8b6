/*
 * Declares two calls: clear, and setItems, which takes an ArrayList of any element type.
 */
package unnamed

import java.util.ArrayList

interface ListCallback2 {
    fun clear()

    fun setItems(items: ArrayList<*>)
}
