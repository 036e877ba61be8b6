package unnamed

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

/**
 * Makes this label switch the check box beside it: a tap on the text toggles the first
 * CompoundButton among the label's siblings. Nothing happens when there is none.
 */
fun TextView.switchCheckBox() {
    val parent = parent as? ViewGroup ?: return
    val checkBox = (0 until parent.childCount)
        .map { parent.getChildAt(it) }
        .firstOrNull { it is CompoundButton && it !== this } as? CompoundButton ?: return
    setOnClickListener { checkBox.toggle() }
}
