package unnamed

import android.widget.TextView

class TextActionItem(
    val title: String,
    override val text: String?,
    val clickListener: (Any?, TextView) -> Unit,
    val action: ((Any?, TextView) -> Unit)?
) :

    TextActionProvider {

    /**
     * Returns action; clickListener is kept as a separate property.
     */
    override val textAction: ((Any?, TextView) -> Unit)?
        get() = action

    /** The column's key, which each styler is given: its title. */
    val key: String
        get() = title

    /** Styles every cell of this column (the header's own cell too), before the cell's own. */
    val styler: (Any?, TextView) -> Unit
        get() = clickListener
}
