/*
 * Action that holds a bottom sheet behavior and a state; perform passes that state to the
 * behavior's B method and returns true, whatever view or arguments it is given.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAction implements c2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view, c2.a arguments) {
        this.behavior.B(this.state);
        return true;
    }
}
