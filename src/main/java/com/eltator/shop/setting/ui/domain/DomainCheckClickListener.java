/*
 * A click listener that asks the fragment's view model, cast to DomainManageVm, to run
 * checkCanConnectDomain; the constructor's variant only picks a switch branch, and both branches
 * make that same call.
 */
package com.eltator.shop.setting.ui.domain;

import android.view.View;

import com.eltator.common.base.BaseBizVM;

public final class DomainCheckClickListener implements View.OnClickListener {
    public final int variant;
    public final DomainManageFragment fragment;

    public DomainCheckClickListener(DomainManageFragment domainManageFragment, int variant) {
        this.variant = variant;
        this.fragment = domainManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both variants start the same domain connection check
        switch (variant) {
            // Only 0 lands here; every other variant, negative ones included, takes the default
            // branch.
            case 0:
                DomainManageVm dVm = (DomainManageVm) fragment.getViewModel();
                dVm.checkCanConnectDomain();
                return;
            default:
                DomainManageVm dVm2 = (DomainManageVm) fragment.getViewModel();
                dVm2.checkCanConnectDomain();
                return;
        }
    }
}
