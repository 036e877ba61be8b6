/*
 * Spinner adapter that also exposes a drop-down theme and a reset hook.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter2 extends SpinnerAdapter {
    void reset();

    Resources.Theme getDropDownViewTheme();
}
