package unnamed

import android.content.Context

interface OrderNavigator {
    /**
     * The listener may be null when the caller needs no selection result.
     */
    fun showSelectUserDialog(context: Context, listener: AddressSelectionCallback?)
}
