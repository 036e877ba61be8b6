package com.eltator.admin.live.stream.ui.view;

import kotlinx.coroutines.Job;

import unnamed.CoroutineLauncher;
import unnamed.EmptyScope;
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
        StickStateHandler stateHandler = view.stateHandler;
        // The handler is updated before any countdown is touched, and the call is skipped when the
        // view has no handler.
        if (stateHandler != null) {
            stateHandler.updateState(true);
        }
        Job countDownJob = view.countDownJob;
        // Cancelling the previous job keeps at most one countdown running, so repeated calls
        // restart it instead of stacking resets.
        if (countDownJob != null) {
            countDownJob.cancel(null);
        }
        StickLayoutView$countDownToNormalState$1 block = new StickLayoutView$countDownToNormalState$1(view, null);
        view.countDownJob = CoroutineLauncher.launch(EmptyScope.INSTANCE, null, null, block, 3);
        return UnitValue.INSTANCE;
    }
}
