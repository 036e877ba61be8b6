/*
 * Callbacks for single taps, double taps at x, y, and pinch zoom factors.
 */
package com.eltator.scankit.gesture;

public interface CustomTouchListener {
    void click(float x, float y);

    void doubleClick(float x, float y);

    void zoom(float zoom);
}
