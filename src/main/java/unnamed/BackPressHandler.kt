/*
 * An enabled back-press callback that hands itself to the supplied function on each press.
 */
package unnamed

import androidx.activity.OnBackPressedCallback

class BackPressHandler(val callback: Function1<OnBackPressedCallback, Unit>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        callback(this)
    }
}
