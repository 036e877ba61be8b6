/*
 * Adds to NestedScrollChild a dispatch call taking consumed and unconsumed deltas, axes and a
 * consumed array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollDispatcher extends NestedScrollChild {

    void dispatchNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int axes, int[] consumed);
}
