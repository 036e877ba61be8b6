package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns true for every touch event, so the listener consumes all touches on the view it is
 * attached to.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
