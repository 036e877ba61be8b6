package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The window decor state that ConfigHolder kind 5 fits to the system insets (AppCompat's delegate
 * state): the content view whose margins follow the insets, the container that hosts the
 * status-bar guard view, and the two rectangles reused for the inset arithmetic.
 */
public final class BackNavigable {
    public Context context;
    /** The content whose top, left and right margins follow the system insets. */
    public View contentView;
    /** Hosts the status-bar guard view. */
    public ViewGroup container;
    /** Drawn under the status bar; created on the first positive top inset. */
    public View statusBarGuard;
    /** True when the window draws the status bar background itself (the top inset is then kept). */
    public boolean drawStatusBar;
    /** Reused for the fitted insets, created on first use. */
    public Rect insetsRect;
    public Rect tempRect;
}
