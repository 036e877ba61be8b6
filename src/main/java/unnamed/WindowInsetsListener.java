package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Returns the insets (qa4 in the shrunk code: WindowInsetsCompat) for the given view and incoming insets.
     */
    androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat windowInsets);
}
