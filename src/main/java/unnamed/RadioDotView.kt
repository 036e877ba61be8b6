/*
 * Draws a red radio marker in a fixed 32 dp square. When unselected it is a filled dot of 13 dp
 * radius; when selected it is a 15 dp ring with a 2 dp stroke around a filled 12 dp dot. One paint
 * is reused, so draw sets its style before each circle.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.ext.dpToPxFloat

class RadioDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val dotPaint: Paint = Paint().apply {
        color = Color.RED
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
    }
    init {
        if (isInEditMode) {
            val showModeAppContext = AppContextHolder.appContext
            // In layout preview, the shared app context is pointed at this view's application
            // context, and the view is shown selected.
            AppContextHolder.appContext = context.applicationContext
            isSelected = true
        }
    }
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f
        if (isSelected) {
            dotPaint.style = Paint.Style.STROKE
            dotPaint.strokeWidth = 2.dpToPxFloat()
            canvas.drawCircle(centerX, centerY, 15.dpToPxFloat(), dotPaint)
            dotPaint.style = Paint.Style.FILL
            canvas.drawCircle(centerX, centerY, 12.dpToPxFloat(), dotPaint)
        } else {
            dotPaint.style = Paint.Style.FILL
            canvas.drawCircle(centerX, centerY, 13.dpToPxFloat(), dotPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions are forced to exactly 32 dp, whatever the parent or layout params ask
        // for.
        val size = MeasureSpec.makeMeasureSpec(32.dpToPx(), MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }
}
