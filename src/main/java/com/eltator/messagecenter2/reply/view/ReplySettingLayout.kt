/*
 * Records the raw screen Y of the latest press or move touch, then lets the layout handle the
 * touch as usual.
 */
package com.eltator.messagecenter2.reply.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @Description 消息设置-快捷回复自定义Layout
 */
class ReplySettingLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Screen Y in pixels of the last down or move event. It stays 0 until a touch reaches this
     * layout's own onTouchEvent.
     */
    var pressY = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            pressY = event.rawY.toInt()
        }
        return super.onTouchEvent(event)
    }
}
