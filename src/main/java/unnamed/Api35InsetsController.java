/*
 * Subclass of WindowInsetsBarController whose reset passes the inherited insetsController to
 * WindowInsetsHelper.setTransientBarsBySwipe; construction is left to the superclass.
 */
package unnamed;

import android.view.Window;

public final class Api35InsetsController extends WindowInsetsBarController {
    public Api35InsetsController(Window window, DecorViewInsets decorViewInsets) {
        super(window, decorViewInsets);
    }

    @Override
    public final void reset() {
        WindowInsetsHelper.setTransientBarsBySwipe(insetsController);
    }
}
