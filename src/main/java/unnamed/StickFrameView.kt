/*
 * Frame view that inflates its binding into itself. When showDashLine is set, it draws a white
 * dashed rounded rectangle around the background container before the view's own drawing. Size
 * changes are forwarded to the optional sizeChange callback. The companion converts dp values to
 * pixels once, rounding to the nearest pixel.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.eltator.admin.live.stream.databinding.LiveStreamViewStickFrameBinding
import com.eltator.framework.common.ext.dpToPxFloat

class StickFrameView : RelativeLayout {

    /**
     * Setting this does not redraw the view by itself; the frame changes only on the next onDraw.
     */
    var showDashLine = false

    val binding: LiveStreamViewStickFrameBinding

    private val dashPaint : Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = StickFrameView.strokeWidth.toFloat()
        color = Color.WHITE
        style = Paint.Style.STROKE
        // The intervals are pixels: 5 drawn, then 5 skipped.
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f),0f)
    }

    var sizeChange : TwoArgFunction<Int, Int, Unit>? = null

    val bgContainer: FrameLayout
        get() = binding.bgContainer

    val delView: ImageView
        get() = binding.delIcon

    constructor(context: Context) : super(context, null, 0){
        binding = LiveStreamViewStickFrameBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A ViewGroup skips onDraw by default, so without this the dashed frame would never be drawn.
     */
    init {
        //开启绘制功能
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {

        // 根据条件绘制或取消绘制
        if (showDashLine) {
            // The rectangle sits one stroke width outside the container on every side. Example:
            // container left 100 with stroke 3 gives 97, once the draw call subtracts the stroke.
            val left = bgContainer.left.toFloat()
            val top = bgContainer.top - strokeWidth.toFloat()
            val right = bgContainer.right.toFloat() + strokeWidth
            val bottom = bgContainer.bottom.toFloat() + strokeWidth
            canvas.drawRoundRect(left - strokeWidth, top,right, bottom, cornerRadius.toFloat(),cornerRadius.toFloat(), dashPaint)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        sizeChange?.invoke(w, h)
    }

    companion object{
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. Example: at density 2, 1.5dp
         * becomes 3.0px, then 3.5, then 3.
         */
        val edgeGap = (8.dpToPxFloat() + 0.5f).toInt()
        val handleGap = (3.dpToPxFloat() + 0.5f).toInt()
        val cornerRadius = (4.dpToPxFloat() + 0.5f).toInt()
        val strokeWidth = (1.5.dpToPxFloat() + 0.5f).toInt()
    }
}
