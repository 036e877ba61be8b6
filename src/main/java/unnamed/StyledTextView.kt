/*
 * Label whose two style hooks add size and weight to the base styling: the normal style is 14
 * regular and the bold style is 16 bold.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class StyledTextView(context: Context, attrs: AttributeSet?) : SelectableLabelView(context, attrs) {
    override fun applyNormalStyle(activeColor: Int, inactiveColor: Int) {
        super.applyNormalStyle(activeColor, inactiveColor)
        // Set after the super call, so these values override any size the base call applies.
        textSize = 14f
        setTypeface(null, Typeface.NORMAL)
    }

    override fun applyBoldStyle(activeColor: Int, inactiveColor: Int) {
        super.applyBoldStyle(activeColor, inactiveColor)
        textSize = 16f
        setTypeface(null, Typeface.BOLD)
    }
}
