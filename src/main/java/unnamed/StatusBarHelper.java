package unnamed;

import android.view.View;
import android.view.Window;

/**
 * System-bar controller of a window through the decor view's system UI flags: enabling it makes
 * the status bar light (dark icons) where the subclass supports that.
 */
public class StatusBarHelper extends Preconditions2 {
    protected final Window window;
    protected final DecorViewInsets insets;

    public StatusBarHelper(Window window, DecorViewInsets insets) {
        this.window = window;
        this.insets = insets;
    }

    /** Light (true) or dark status bar; nothing below the API that has light bars. */
    public void setLightStatusBar(boolean light) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        setLightStatusBar(enabled);
    }

    /** Hides the status bar. */
    @Override
    public void release() {
        addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Shows the status bar again. */
    @Override
    public void cancel() {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Hidden bars come back for a while on a swipe. */
    @Override
    public void reset() {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }
}
