/*
 * Exposes a nullable text and a nullable action on a TextView.
 */
package unnamed

import android.widget.TextView

interface TextActionProvider {
    val text: CharSequence?
    val textAction: ((Any?, TextView) -> Unit)?
}
