package unnamed;

import android.view.WindowManager;

/** API 28 call kept apart so older devices never load it: how the window uses the display cutout. */
public final class CutoutModeHelper {
    private CutoutModeHelper() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
