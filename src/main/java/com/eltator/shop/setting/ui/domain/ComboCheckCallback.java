/*
 * invoke compares its argument with true through xl1.a and branches: a match launches work on the
 * fragment's view model carrying the fragment and its activity, and every other value, null
 * included, goes to the toast.
 */
package com.eltator.shop.setting.ui.domain;

import androidx.fragment.app.FragmentActivity;

import com.eltator.common.base.BaseBizVM;

import unnamed.AppContextUtil;
import unnamed.SingleToastUtil;
import unnamed.e41;
import unnamed.k24;
import unnamed.xl1;

// Handles the combo check result: true starts the domain flow, anything else shows an error toast.
public final class ComboCheckCallback implements e41 {

    public final DomainManageFragment fragment;

    public ComboCheckCallback(DomainManageFragment domainManageFragment) {
        fragment = domainManageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException at this cast.
        if (xl1.a((Object) (Boolean) obj, (Object) true)) {
            DomainManageFragment fragment = this.fragment;
            FragmentActivity activity = fragment.getActivity();
            // getActivity() is null while the fragment is detached, and then nothing is launched
            // and no toast is shown.
            if (activity != null) {
                BaseBizVM.launch((BaseBizVM) fragment.getViewModel(), null, false, new DomainManageFragment$initView$6$1$1(fragment, activity, null), 7);
            }
        } else {
            SingleToastUtil.showPlainToastOrDefault(AppContextUtil.getAppContext().getString(com.eltator.admin.R.string.shop_domian_manage_combo_error), 0, 6);
        }
        return k24.a;
    }
}
