/*
 * Contract for objects that bind themselves to a ComponentActivity through attachTo.
 */
package unnamed

import androidx.activity.ComponentActivity

interface ActivityAttachable {
    fun attachTo(activity: ComponentActivity)
}
