/*
 * Text view styled as a tag: setStyledText sets collapsed text, a font color and a rounded
 * background with a ripple.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eltator.framework.common.ext.dpToPxFloat

class TagTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setStyledText(fontColor: Int, bgColor: Int, labelText: String) {
        // Runs of whitespace become one space, so a label with line breaks shows on one line.
        setText(Regex("\\s+").replace(labelText, " "))
        setTextColor(fontColor)
        val drawable = PaintDrawable(bgColor)
        drawable.setCornerRadius(10.dpToPxFloat())
        background = RippleUtils.createRipple(drawable)
    }
}
