/*
 * Long-click listener that always reports the event as handled by returning true.
 */
package unnamed;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(final View view) {
        int value = LongClickConstants.value;
        return true;
    }
}
