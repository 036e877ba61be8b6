/*
 * A RecyclerView that reports a tap through onClickEvent when a press ends without moving past the
 * touch slop, while scrolling still goes to RecyclerView. A finger-down records the start point,
 * moves beyond the slop or a cancel clear onlyClick, and lifting the finger fires the callback
 * only if onlyClick is still set. Setting interceptTouchEvent makes the view swallow every touch,
 * and layout exceptions are logged rather than thrown.
 */
package com.eltator.framework.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R

import kotlin.math.abs

import unnamed.Logger

class RecyclerViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, R.attr.recyclerViewStyle){

    var lastX: Float = 0F
    var lastY: Float = 0F
    var onlyClick:Boolean = false
    val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var interceptTouchEvent = false

    var onClickEvent:()->Unit = {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While set, every event is reported as consumed without reaching RecyclerView or its
        // children.
        if (interceptTouchEvent){
            return interceptTouchEvent
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Logger.debug("onInterceptTouchEvent $interceptTouchEvent")
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.debug("onTouchEvent: ${event.action}, scaledTouchSlop: $scaledTouchSlop, abs: ${abs(event.rawX - lastX)}")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onlyClick = true
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down point, not the previous move: with a slop of
                // 8 px, a drift of 10 px on either axis turns the gesture into a scroll.
                if (abs(event.rawX - lastX) > scaledTouchSlop || abs(event.rawY - lastY) > scaledTouchSlop) {
                    onlyClick = false
                }
            }
            MotionEvent.ACTION_CANCEL-> {
                onlyClick = false
            }
            MotionEvent.ACTION_UP -> {
                // RecyclerView still receives the up event below, so a tap both fires onClickEvent
                // and ends any touch handling in the superclass.
                if (onlyClick) {
                    onClickEvent.invoke()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Any Throwable from RecyclerView layout, errors included, is caught and logged, so layout
        // continues without propagating the failure.
        try {
            super.onLayout(changed, l, t, r, b)
        }catch (e: Throwable) {
            Logger.error(e, "RecyclerViewWrapper layout error")
        }
    }

}
