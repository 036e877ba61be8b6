package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Returns a qa4 value for the given view and incoming qa4 insets.
     */
    qa4 onApplyWindowInsets(View v, qa4 windowInsets);
}
