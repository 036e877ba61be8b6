/*
 * Thin static wrappers over platform window APIs: they set or clear the light status and
 * navigation bar appearance, let transient bars show by swipe, query an SDK extension version and
 * turn off decor fitting.
 */
package unnamed;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance takes the new bits then a mask, so only the masked bits change;
        // the clear methods pass 0 with the same mask.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /** Lets the window's content run under the status and navigation bars (edge to edge). */
    public static void prepare(android.view.Window window) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
