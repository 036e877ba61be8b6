/*
 * Callback that runs when a discount type is chosen in DiscountChooseDialog. It casts its argument
 * to DiscountType and starts a coroutine in the dialog's lifecycle scope that calls
 * launchDiscountEditor with the dialog, the list activity and that type. It then dismisses the
 * dialog and returns Unit.
 */
package com.eltator.discount.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.discount.ui.dialog.DiscountChooseDialog;
import com.eltator.discount.ui.model.DiscountType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiscountTypeSelectAction implements Function1 {
    public final DiscountChooseDialog dialog;
    public final DiscountListActivity activity;

    public DiscountTypeSelectAction(DiscountChooseDialog discountChooseDialog, DiscountListActivity discountListActivity) {
        this.dialog = discountChooseDialog;
        this.activity = discountListActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a DiscountType.
        DiscountType discountType = (DiscountType) o;
        int i = DiscountListActivity.DEFAULT_INT;
        DiscountChooseDialog discountChooseDialog = this.dialog;
        // Handle the chosen type in the dialog's lifecycle scope, then close the dialog
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(discountChooseDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DiscountTypeSelectActionKt.launchDiscountEditor(discountChooseDialog, this.activity, discountType, continuation));
        // dismiss is called as soon as launch returns; it does not wait for the launched block to
        // finish.
        discountChooseDialog.dismiss();
        return Unit.INSTANCE;
    }
}
