/*
 * Switches a window's system bar appearance by setting bits in the decor view's systemUiVisibility
 * and making matching WindowInsetsHelper calls on the window's WindowInsetsController. release and
 * cancel act on the controller alone, as a hide(2) and show(2) pair.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsBarController extends Preconditions2 {
    public final Window window;
    public final WindowInsetsController insetsController;

    /**
     * The controller is fetched from window once here and reused by every later call.
     */
    public WindowInsetsBarController(Window window, DecorViewInsets decorViewInsets) {
        WindowInsetsController controller = window.getInsetsController();
        new androidx.collection.SimpleArrayMap<>();
        this.insetsController = controller;
        this.window = window;
    }

    @Override
    public final void release() {
        insetsController.hide(2);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // setEnabled and setDebugMode share one pattern: true adds a bit and makes the set call,
        // false clears the same bit and makes the clear call, so repeating a call leaves the flags
        // unchanged.
        if (enabled) {
            if (window != null) {
                addSystemUiFlags(8192);
            }
            WindowInsetsHelper.setLightStatusBars(insetsController);
        } else {
            if (window != null) {
                clearSystemUiFlags(8192);
            }
            WindowInsetsHelper.clearLightStatusBars(insetsController);
        }
    }

    @Override
    public final void setDebugMode(boolean debugMode) {
        if (debugMode) {
            if (window != null) {
                addSystemUiFlags(16);
            }
            WindowInsetsHelper.setLightNavigationBars(insetsController);
        } else {
            if (window != null) {
                clearSystemUiFlags(16);
            }
            WindowInsetsHelper.clearLightNavigationBars(insetsController);
        }
    }

    @Override
    public void reset() {
        if (window != null) {
            // When a window exists, reset stores Integer 2 on the decor view under the numeric tag
            // key and swaps bit 2048 for 4096. The controller call is used only when there is no
            // window.
            window.getDecorView().setTag(356039078, Integer.valueOf(2));
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        } else {
            WindowInsetsHelper.setTransientBarsBySwipe(insetsController);
        }
    }

    @Override
    public final void cancel() {
        insetsController.show(2);
    }

    public final void addSystemUiFlags(int flags) {
        View view = window.getDecorView();
        // ORs the flags into the current bits and keeps the others, so a current value of 16 plus
        // 8192 gives 8208.
        view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View view = window.getDecorView();
        // ANDs with the complement to clear only the given bits, so clearing 8192 from 8208 gives
        // 16.
        view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
    }
}
