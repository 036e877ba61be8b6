/*
 * Single-argument callback whose argument is the tapped View, which is cast in both branches. Each
 * branch passes its shelves flag to the fragment's view model, then calls fetchDataWithDelay so
 * the list reloads, and finally reports the tap to ProductTracker. The label is fixed at
 * construction, so one fragment can hold two instances, one per row.
 */
package com.eltator.product.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.etrack.api.interfaces.ETrackModule;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ProductTracker;

/**
 * The "more" dialog's batch shelves rows: label 0 puts the checked products on shelves and any other
 * label takes them off; both refetch and report a view event.
 */
public final class ForwardProductToggleHandler implements Function1 {
    public final int label;
    public final ForwardProductFragment fragment;

    public ForwardProductToggleHandler(ForwardProductFragment forwardProductFragment, int i) {
        this.label = i;
        this.fragment = forwardProductFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.label;
        ForwardProductFragment forwardProductFragment = this.fragment;
        switch (i) {
            case 0:
                View view = (View) obj;
                // The batch change is requested before the reload is scheduled, so the delayed
                // fetch comes after the request has started.
                forwardProductFragment.getViewModel().batchShelves(true);
                forwardProductFragment.fetchDataWithDelay();
                // The tracking codes are passed exactly as written. The two branches differ only
                // in the first and last code.
                ProductTracker.INSTANCE.trackView(view, "2895", "004", "005", null);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                forwardProductFragment.getViewModel().batchShelves(false);
                forwardProductFragment.fetchDataWithDelay();
                ProductTracker.INSTANCE.trackView(view2, "2896", "004", "006", null);
                return Unit.INSTANCE;
        }
    }
}
