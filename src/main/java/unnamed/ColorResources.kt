/*
 * Looks up a colour resource's ARGB value for a context through ContextCompat.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources. */
object ColorResources {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
