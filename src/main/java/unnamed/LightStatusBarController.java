/*
 * Turns the light status bar style on or off for the window held by StatusBarHelper.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends StatusBarHelper {
    public LightStatusBarController(Window window, DecorViewInsets insets) {
        super(window, insets);
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        // The light-bar flag only takes effect when the window draws its own status bar
        // background, so translucency is cleared and bar drawing is enabled first.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
