/*
 * Smooth scroller slowed to a fixed time per inch of scroll distance.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    // 100 ms for every inch of scroll distance
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: at densityDpi 400 this gives 0.25 ms per pixel, so 800 px take 200 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
