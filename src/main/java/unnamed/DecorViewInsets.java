package unnamed;

import android.view.View;

/**
 * The window's decor view, handed to the system-bar controllers of that window.
 */
public class DecorViewInsets {
    public final View view;

    public DecorViewInsets(View view) {
        this.view = view;
    }
}
