// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize), which is not served: screen
// adaptation by rewriting the display density so that the design size in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.LogUtils;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Sets the density of the activity and of the application so that sizeInDp dp span the
     * screen width (isBaseOnWidth) or height. The text scale keeps its ratio to the density.
     */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0f) {
            return;
        }
        DisplayMetrics screen = activity.getApplication().getResources().getDisplayMetrics();
        int screenPx = isBaseOnWidth ? screen.widthPixels : screen.heightPixels;
        float targetDensity = screenPx / sizeInDp;
        float textScale = screen.density == 0f ? 1f : screen.scaledDensity / screen.density;
        int targetDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetDpi, textScale);
        apply(screen, targetDensity, targetDpi, textScale);
        LogUtils.d("autoConvertDensity " + activity.getClass().getName() + " density=" + targetDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, int dpi, float textScale) {
        metrics.density = density;
        metrics.densityDpi = dpi;
        metrics.scaledDensity = density * textScale;
    }
}
