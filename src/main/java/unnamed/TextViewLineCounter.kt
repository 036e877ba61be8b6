/*
 * Counts how many lines a text wraps into at a given width and sp size by measuring it in an
 * unattached TextView, and returns -1 if anything throws.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object TextViewLineCounter {
    fun countTextLines(
        ctx: Context,
        textWidth: Int,
        textSize: Float,
        text: CharSequence,
        paintFlags: Int = 0x10
    ): Int = try {
        TextView(ctx).run {
            layoutParams = ViewGroup.LayoutParams(textWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setText(text)
            // Fake bold is set only when bit 0x10 is clear, so the default paintFlags of 0x10
            // measures plain text.
            paint.isFakeBoldText = (paintFlags and 0x10) == 0
            // A height spec of 0 is UNSPECIFIED, so the height does not limit the line count.
            measure(View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.EXACTLY), 0)
            lineCount
        }
    } catch (e: Throwable) {
        AppLogger.tag("TextViewLineCountHelper")
        AppLogger.error(e, "caclulate error")
        -1
    }
}
