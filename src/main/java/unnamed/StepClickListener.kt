package unnamed

import android.view.View
import com.eltator.common.view.NumberEditView

/**
 * The stepper's add (action 0) and reduce (any other action) buttons: moves the value by one, then
 * shows it clamped to the range, reports the change and refreshes the buttons.
 */
class StepClickListener(private val view: NumberEditView, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) view.value++ else view.value--
        view.updateText(true)
        view.updateButtons()
    }
}
