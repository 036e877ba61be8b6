/*
 * Text entry that supplies only its text and no text action.
 */
package unnamed

import android.widget.TextView

class TextItem(override val text: String) : TextActionProvider {
    override val textAction: ((Any?, TextView) -> Unit)? = null
}
