/*
 * Returns the default display's width and height in pixels, in that order, using the WindowManager
 * obtained through the application context.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenSizeUtils {
    public static int[] getScreenSize() {
        WindowManager windowManager = (WindowManager)
                AppContextHolder.getAppContext().getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }
}
