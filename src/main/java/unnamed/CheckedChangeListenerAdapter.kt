package unnamed

import android.widget.CompoundButton

/**
 * Hands a switch's checked changes to a two-argument callback (the button and its new state).
 * [kind] 1 is the floating shelves switch, whose changes are mirrored onto the main shelves switch
 * by the callback.
 */
class CheckedChangeListenerAdapter(
    private val callback: TwoArgFunction<Any, Any, Unit>,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        callback.invoke(buttonView, isChecked)
    }
}

/** The product edit screen's name for [CheckedChangeListenerAdapter]. */
typealias ShelfSwitchListener = CheckedChangeListenerAdapter
