/*
 * Reacts to a chosen DraftCustomerInfo by launching a coroutine that calls the dialog's
 * selectCustomerSafely with the host FragmentActivity, the info, the dialog's select callback and
 * the coroutine's continuation. The launch happens only when the callback, the dialog's context
 * and an activity found from that context are all non-null; otherwise nothing is done.
 */
package com.eltator.order.ui.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.order.api.model.draft.DraftCustomerInfo;

import unnamed.ActivityUtils;
import kotlin.jvm.functions.Function1;
import unnamed.AddressSelectionCallback;
import unnamed.UnitValue;

public final class DraftCustomerSelectAction implements Function1 {

    public final DraftSelectCustomerDialog dialog;

    public DraftCustomerSelectAction(DraftSelectCustomerDialog draftSelectCustomerDialog) {
        this.dialog = draftSelectCustomerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null argument that is not a DraftCustomerInfo throws ClassCastException here.
        DraftCustomerInfo info = (DraftCustomerInfo) obj;
        DraftSelectCustomerDialog dialog = this.dialog;
        AddressSelectionCallback callback = dialog.getSelectCallback();
        if (callback != null) {
            Context context = dialog.getContext();
            if (context != null) {
                FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                if (activity != null) {
                    CommonExt.launch(null,
                            (scope, cont) -> dialog.selectCustomerSafely(activity, info, callback, cont), 3);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
