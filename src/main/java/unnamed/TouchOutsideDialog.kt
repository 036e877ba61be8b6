/*
 * A Dialog that reports touches outside its window while cancelable and lets a callback veto the
 * back button. setCancelable is overridden to keep cancelableFlag in step, and onTouchEvent checks
 * that flag before treating a touch as outside.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class TouchOutsideDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var onOutsideTouch: (() -> Unit)? = null
    var backInterceptor: (() -> Boolean)? = null
    var cancelableFlag: Boolean = false

    override fun onBackPressed() {
        // When backInterceptor returns true, super is never called, so back neither cancels nor
        // closes the dialog.
        if (backInterceptor?.invoke() == true) return
        super.onBackPressed()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!cancelableFlag || !isShowing) {
            return super.onTouchEvent(event)
        }

        val isOut = when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> true // 点在窗口外（Dialog窗口之外）
            MotionEvent.ACTION_UP -> {
                // 抬起点超出窗口加 slop 的范围时，也认为是“外部触摸”
                val x = event.x.toInt()
                val y = event.y.toInt()
                val slop = ViewConfiguration.get(context).scaledWindowTouchSlop   // 系统外推阈值
                val decor = window?.decorView
                // Coordinates are relative to the window, so a value below minus slop or above the
                // decor size plus slop lies outside it.
                x < -slop || y < -slop || x > decor!!.width + slop || y > decor.height + slop
            }
            else -> false
        }

        // Outside touches are consumed and never reach super, so the dialog does not cancel itself
        // here and onOutsideTouch decides what happens.
        if (isOut) {
            onOutsideTouch?.invoke()
            return true
        }

        return super.onTouchEvent(event)
    }

    override fun setCancelable(flag: Boolean) {
        cancelableFlag = flag
        super.setCancelable(flag)
    }
}
