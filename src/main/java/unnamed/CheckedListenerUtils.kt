/*
 * Lets several lambdas share a CompoundButton's single OnCheckedChangeListener slot by installing
 * one CheckedChangeDispatcher and storing it as a view tag, so later calls find it and only append
 * to its listener list.
 */
package unnamed

import android.widget.CompoundButton
import com.eltator.admin.R

object CheckedListenerUtils {
    /**
     * 给CompoundButton设置OnCheckedChangeListener
     */
    @JvmStatic
    fun addCheckedListener(
        compoundButton: CompoundButton,
        listener: (CompoundButton, Boolean) -> Unit,
    ) {
        val tag: Any? = compoundButton.getTag(R.id.framework_common_tag_CompoundButton_OnCheckedChangeListener)
        // A lambda that is already registered is removed and added again, so it is not held twice
        // and moves to the end of the list.
        if (tag is CheckedChangeDispatcher) {
            val listeners = tag.listeners
            listeners.remove(listener)
            listeners.add(listener)
        } else {
            val dispatcher = CheckedChangeDispatcher()
            dispatcher.listeners.add(listener)
            // This replaces any listener that was set directly on the button.
            compoundButton.setOnCheckedChangeListener(dispatcher)
            compoundButton.setTag(
                R.id.framework_common_tag_CompoundButton_OnCheckedChangeListener,
                dispatcher,
            )
        }
    }
}

/** CheckedListenerUtils.addCheckedListener as an extension of the button. */
fun CompoundButton.addCheckedListener(listener: (CompoundButton, Boolean) -> Unit) =
    CheckedListenerUtils.addCheckedListener(this, listener)
