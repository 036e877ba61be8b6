package com.eltator.admin.live.stream.ui.view;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

// Cancels any running countdown and starts a new one that returns the layout to its normal state.
public final class StickLayoutCountDownResetAction implements Function0 {
    /**
     * Kept so a later call can read and cancel the countdown this view last started.
     */
    public final StickLayoutView stickLayoutView;

    public StickLayoutCountDownResetAction(StickLayoutView stickLayoutView) {
        this.stickLayoutView = stickLayoutView;
    }

    @Override
    public Object invoke() {
        StickLayoutView view = this.stickLayoutView;
        // The countdown belongs to the selected item; the call is skipped when nothing is
        // selected.
        BaseStickItem item = view.getSelectItem();
        if (item != null) {
            // Cancelling the previous job keeps at most one countdown running, so repeated calls
            // restart it instead of stacking resets: showDelIcon(true) cancels the running
            // countdown and starts a new one that returns the item to its normal state.
            item.showDelIcon(true);
        }
        return UnitValue.INSTANCE;
    }
}
