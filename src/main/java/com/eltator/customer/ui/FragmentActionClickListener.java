/*
 * Click listener shared by two fragments, with the constructor's type choosing the action. Type 0
 * launches a coroutine for an order detail fragment that gets the clicked view. Any other type
 * opens a tag-manage dialog preloaded with the tag fragment's current tags. The fragment is cast
 * to match the type, so a mismatched pair throws ClassCastException.
 */
package com.eltator.customer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseFragment;
import com.eltator.customer.ui.dialog.CustomerTagManageDialog;
import com.eltator.customer.ui.vm.CustomerTagVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineLauncher;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentActionClickListener(int type, BaseFragment baseFragment) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                CustomerDetailOrderFragment customerDetailOrderFragment = (CustomerDetailOrderFragment) baseFragment;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(customerDetailOrderFragment);
                // The job runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle ends.
                CoroutineLauncher.launch(lifecycleScope, null, null, new CustomerDetailOrderFragment$initView$1$4$1(view, customerDetailOrderFragment, null), 3);
                return;
            default:
                CustomerTagFragment customerTagFragment = (CustomerTagFragment) baseFragment;
                List list = (List) ((CustomerTagVM) customerTagFragment.viewModel.getValue()).tags.getValue();
                // A null tag list becomes an empty ArrayList. Copying into an ArrayList gives the
                // bundle a Serializable snapshot, which putSerializable requires.
                ArrayList arrayList = new ArrayList(list != null ? list : new ArrayList());
                CustomerTagFragment$initView$1$1$1 customerTagFragment$initView$1$1$1 = new CustomerTagFragment$initView$1$1$1(customerTagFragment, null);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selected_tags", arrayList);
                CustomerTagManageDialog customerTagManageDialog = new CustomerTagManageDialog(customerTagFragment$initView$1$1$1);
                customerTagManageDialog.setArguments(bundle);
                // The dialog is shown on the parent fragment manager with an empty tag.
                customerTagManageDialog.show(customerTagFragment.getParentFragmentManager(), "");
                return;
        }
    }
}
