/*
 * Handles clicks that start background work for four customer dialogs, chosen by the kind code
 * given at construction. Kinds 0 to 2 start each dialog's country-choosing coroutine, with the
 * same kind numbering as CountryPickedCallback; any other kind starts the address list dialog's
 * load for its current customer.
 */
package com.eltator.customer.ui.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseDialogFragment;

import unnamed.CoroutineLauncher;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseDialogFragment fragment;
    public final int kind;

    public FragmentClickListener(BaseDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseDialogFragment baseDialogFragment = this.fragment;
        switch (i) {
            // These coroutines run in the view lifecycle scope, so they are cancelled when the
            // dialog's view is destroyed.
            case 0:
                CustomerCreateMemberDialog customerCreateMemberDialog = (CustomerCreateMemberDialog) baseDialogFragment;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customerCreateMemberDialog.getViewLifecycleOwner()), null, null, new CustomerCreateMemberDialog$toChooseCountryCode$1(customerCreateMemberDialog, null), 3);
                return;
            case 1:
                CustomerInfoCreateVipDialog customerInfoCreateVipDialog = (CustomerInfoCreateVipDialog) baseDialogFragment;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customerInfoCreateVipDialog.getViewLifecycleOwner()), null, null, new CustomerInfoCreateVipDialog$toChooseCountryCode$1(customerInfoCreateVipDialog, null), 3);
                return;
            case 2:
                CustomerInfoEditDialog customerInfoEditDialog = (CustomerInfoEditDialog) baseDialogFragment;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customerInfoEditDialog.getViewLifecycleOwner()), null, null, new CustomerInfoEditDialog$toChooseCountryCode$1(customerInfoEditDialog, null), 3);
                return;
            default:
                CustomerManageAllAddressDialog customerManageAllAddressDialog = (CustomerManageAllAddressDialog) baseDialogFragment;
                // The customer id is the current value of the view model's customerId at click
                // time; null becomes the empty string rather than skipping the load.
                String customerId = customerManageAllAddressDialog.getViewModel().customerId.getValue();
                if (customerId == null) {
                    customerId = "";
                }
                // Unlike kinds 0 to 2, this launch uses the fragment's lifecycle scope, not the
                // view's, and runs under launchWhenCreated.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(customerManageAllAddressDialog);
                lifecycleScope.launchWhenCreated(new CustomerManageAllAddressDialog$onViewCreated$1$1$1(customerManageAllAddressDialog, customerId, null));
                return;
        }
    }
}
