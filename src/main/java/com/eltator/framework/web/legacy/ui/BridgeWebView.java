/*
 * A JavaScript-enabled WebView without scrollbars that shares horizontal gestures with an
 * enclosing ViewPager. A touch-down asks the nearest ViewPager ancestor to stop intercepting, so
 * the page gets the gesture. A horizontal overscroll at the content edge gives interception back,
 * so the pager can swipe.
 */
package com.eltator.framework.web.legacy.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import androidx.viewpager.widget.ViewPager;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // setWebContentsDebuggingEnabled is static and applies to the whole process. It is turned
        // on only in debuggable builds.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }
    }

    @Nullable
    public static ViewParent findScrollingParent(int depth, View v) {
        // depth bounds the walk: with 10, at most 10 ancestors are checked, and 0 returns null at
        // once.
        if (depth <= 0)
            return null;

        ViewParent parent = v.getParent();
        if (parent instanceof ViewPager) {
            return parent;
        } else if (parent instanceof ViewGroup) {
            return findScrollingParent(depth - 1, (View)parent);
        } else {
            return null;
        }
    }

    @Override
    public final void onOverScrolled(int x, int y, boolean clampedX, boolean clampedY) {
        // clampedX means the content could not scroll further horizontally.
        if (clampedX) {
            ViewParent parent = findScrollingParent(10, this);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(x, y, clampedX, clampedY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = findScrollingParent(10, this);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOverScrollMode(int v) {
        try {
            super.setOverScrollMode(v);
        } catch (Throwable e) {
            // A failure from the platform call is logged rather than thrown to the caller.
            Log.e("BridgeWebView", "setOverScrollMode " + v + " error!", e);
        }
    }
}
