/*
 * Subclasses BackCallback, passing the given dispatcher and priority straight to its constructor.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

class BackDispatcherCompat(dispatcher: OnBackInvokedDispatcher, priority: Int) :
    BackCallback(dispatcher, priority) {


}
