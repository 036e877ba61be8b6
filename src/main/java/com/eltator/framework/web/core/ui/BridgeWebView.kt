/*
 * A WebView with JavaScript on, scrollbars hidden and content debugging enabled in debuggable
 * builds, which also settles touch conflicts with an enclosing ViewPager and a directly enclosing
 * SwipeRefreshLayout. A touch-down asks the nearest ViewPager ancestor not to intercept, and a
 * horizontal clamp hands interception back, so the pager takes the swipe only once the page hits
 * its edge. onOverScrolled and onTouchEvent share topOverScrolled and refreshEnabled: a move
 * upward turns pull-to-refresh off, and a vertical clamp lets a later move turn it on again.
 * enableScrollFix gates all of this, while forceDisableRefresh skips only the refresh part.
 */
package com.eltator.framework.web.core.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Logger
import androidx.viewpager.widget.ViewPager

open class BridgeWebView @JvmOverloads constructor(
    context: Context, set: AttributeSet?
) : WebView(context, set) {

    private var lastTouchY = 0f
    private var topOverScrolled = false
    private var refreshEnabled = false

    var enableScrollFix = true

    var forceDisableRefresh: Boolean = false

    init {
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false

        // 需要 WebView 支持 js 交互
        settings.javaScriptEnabled = true

        // Tests the debuggable bit in the application flags, so non-debuggable builds never enable
        // remote content debugging.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            setWebContentsDebuggingEnabled(true)
        }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (enableScrollFix) {
            if (clampedX) {
                // A horizontal clamp means the page cannot scroll further sideways, so the pager
                // may intercept again and take over the swipe.
                val viewParent = findScrollableParent(10, this)
                viewParent?.requestDisallowInterceptTouchEvent(false)
            }
            if (clampedY) {
                topOverScrolled = true
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (enableScrollFix) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Without this, the pager could claim horizontal drags that the page content
                // should scroll.
                val viewParent: ViewParent? = findScrollableParent(10, this)
                viewParent?.requestDisallowInterceptTouchEvent(true)
            }
            // 上滑时禁用下拉刷新，顶部过度滚动后再重新启用
            if (forceDisableRefresh != true) {
                // Only the direct parent is checked, so a SwipeRefreshLayout further up is left
                // untouched.
                val refreshLayout = parent
                if (refreshLayout is SwipeRefreshLayout) {
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        lastTouchY = event.y
                    } else if (event.actionMasked == MotionEvent.ACTION_MOVE && lastTouchY != event.y) {
                        // lastTouchY is set only on ACTION_DOWN, so each move is compared with the
                        // down position: down at 500 and move to 480 gives -20, which disables
                        // refresh and clears topOverScrolled.
                        if (event.y - lastTouchY < 0) {
                            topOverScrolled = false
                            refreshEnabled = false
                            refreshLayout.isEnabled = false
                        }
                        // After an upward move this is false in the same event, so refresh returns
                        // only after onOverScrolled reports a vertical clamp and a later move
                        // arrives.
                        if (topOverScrolled && !refreshEnabled) {
                            refreshEnabled = true
                            refreshLayout.isEnabled = true
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setOverScrollMode(mode: Int) {
        // Any Throwable from the WebView implementation is logged and swallowed, so callers never
        // see it.
        try {
            super.setOverScrollMode(mode)
        } catch (t: Throwable) {
            Logger.tag(TAG)
            Logger.e(t, "setOverScrollMode $mode error!")
        }
    }

    companion object {
        private const val TAG = "BridgeWebView"

        // 向上查找最多 maxAttemptTime 层，返回嵌套滚动的父容器
        private fun findScrollableParent(
            maxAttemptTime: Int,
            view: View
        ): ViewParent? {
            // Walks up at most maxAttemptTime levels (10 here). Returns null when no
            // ViewPager is found, or when a non-ViewGroup parent is reached.
            if (maxAttemptTime > 0) {
                val parent = view.parent
                // The first ViewPager found is returned, so the nearest one wins.
                if (parent is ViewPager) return parent
                if (parent is ViewGroup) return findScrollableParent(maxAttemptTime - 1, parent)
            }
            return null
        }
    }
}
