package unnamed

import android.view.View
import android.widget.EditText
import com.eltator.common.view.NumberEditView
import com.eltator.common.view.StockEditView

/**
 * Focus listener of the number field in [NumberEditView] (kind 1) and [StockEditView] (kind 3).
 * Gaining focus selects the whole text and starts watching for the keyboard closing; losing it
 * commits the typed value: shown clamped to the range, reported, and the buttons refreshed.
 */
class FocusSelectListener(
    private val host: Any,
    private val editText: EditText,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            1 -> {
                val view = host as NumberEditView
                if (hasFocus) {
                    editText.post { editText.selectAll() }
                    view.addLayoutListener()
                } else {
                    view.updateText(true)
                    view.updateButtons()
                }
            }
            else -> {
                val view = host as StockEditView
                if (hasFocus) {
                    editText.post { editText.selectAll() }
                    view.addLayoutListener()
                } else {
                    view.updateText(true)
                    view.updateButtons()
                }
            }
        }
    }
}
