package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * System-bar controller for Android 8 and 9: light status bar as below, and also a light
 * navigation bar (setDebugMode(true) gives dark navigation icons).
 */
public class Api26InsetsController extends LightStatusBarController {
    public Api26InsetsController(Window window, DecorViewInsets insets) {
        super(window, insets);
    }

    @Override
    public final void setDebugMode(boolean light) {
        // Like the status bar, the light flag needs the system to draw the bar background.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
