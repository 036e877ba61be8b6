/*
 * Holds a PopupWindowHelper created from the given context.
 */
package unnamed

import android.content.Context

class StorageManager(context: Context, flags: Boolean) {
    @JvmField
    val storage: PopupWindowHelper = PopupWindowHelper(context)
}
