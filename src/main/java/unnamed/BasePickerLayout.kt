package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.eltator.framework.ui.picker.dataPicker.PickerView

/**
 * A row of picker wheels side by side, each taking an equal share of the width.
 */
open class BasePickerLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Adds [pickerView] as the next column; null (a column the mode leaves out) adds nothing. */
    fun settlePickerView(pickerView: PickerView?) {
        if (pickerView == null) return
        addView(pickerView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
