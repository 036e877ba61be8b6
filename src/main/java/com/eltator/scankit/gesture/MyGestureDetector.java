/*
 * Bridges Android gesture recognition to a CustomTouchListener: the constructor builds a tap
 * listener and a scale listener that forward events to it, and the getters hand them out to be
 * wired into a GestureDetector and a ScaleGestureDetector, which must be fed the view's touch
 * events. The setters replace a listener outright, which drops its forwarding.
 */
package com.eltator.scankit.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class MyGestureDetector {

    private final CustomTouchListener customTouchListener;

    private GestureDetector.SimpleOnGestureListener onGestureListener;

    private ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener;

    public final GestureDetector.SimpleOnGestureListener getOnGestureListener() {
        return this.onGestureListener;
    }

    public final ScaleGestureDetector.OnScaleGestureListener getOnScaleGestureListener() {
        return this.onScaleGestureListener;
    }

    public final void setOnGestureListener(GestureDetector.SimpleOnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    public final void setOnScaleGestureListener(ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener) {
        this.onScaleGestureListener = onScaleGestureListener;

    }

    public MyGestureDetector(CustomTouchListener customTouchListener) {
        this.customTouchListener = customTouchListener;
        this.onGestureListener = new GestureDetector.SimpleOnGestureListener() {

            // Fires only once a second tap has been ruled out, so a double tap reports doubleClick
            // without a preceding click.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                customTouchListener.click(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                customTouchListener.doubleClick(e.getX(), e.getY());
                return true;
            }

            // Flings are consumed with no callback.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }
        };

        this.onScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, since returning true resets
                // the baseline; 1.05 means the pinch span grew 5% since then.
                customTouchListener.zoom(detector.getScaleFactor());
                return true;
            }
        };
    }
}
