/*
 * Handles clicks for a CustomerRemarkFragment by opening one of two remark dialogs, picked by
 * kind. Kind 0 opens an add dialog whose confirm callback is bound back to the fragment. Every
 * other kind opens a list dialog seeded with the view model's current remarks and wired to an
 * AddRemarkCallback on the same fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.eltator.customer.ui.CustomerRemarkFragment;
import com.eltator.customer.ui.CustomerRemarkFragment.AddRemarkCallback;
import com.eltator.customer.ui.dialog.CustomerAllRemarkDialog;
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog;

import java.util.ArrayList;

public final class RemarkClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomerRemarkFragment fragment;

    public RemarkClickListener(CustomerRemarkFragment customerRemarkFragment, int kind) {
        this.kind = kind;
        this.fragment = customerRemarkFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomerRemarkFragment customerRemarkFragment = this.fragment;
                CustomerRemarkCallback customerRemarkCallback = new CustomerRemarkCallback(customerRemarkFragment, 0);
                CustomerRemarkAddDialog instance = new CustomerRemarkAddDialog();
                instance.setOnConfirm(customerRemarkCallback);
                // Shown through the parent fragment manager under the tag CustomerRemarkDialog;
                // getParentFragmentManager throws IllegalStateException if the fragment is not
                // attached to one.
                instance.show(customerRemarkFragment.getParentFragmentManager(), "CustomerRemarkDialog");
                return;
            default:
                CustomerRemarkFragment customerRemarkFragment2 = this.fragment;
                ArrayList remarks = customerRemarkFragment2.getViewModel().getAllRemarks();
                AddRemarkCallback addRemarkCallback = new AddRemarkCallback(customerRemarkFragment2);
                Bundle bundle = new Bundle();
                // Passing the remarks through arguments rather than a setter keeps them in the
                // Bundle that fragments restore after recreation.
                bundle.putParcelableArrayList("remarks", remarks);
                CustomerAllRemarkDialog instance2 = new CustomerAllRemarkDialog();
                instance2.setArguments(bundle);
                instance2.setListener(addRemarkCallback);
                instance2.setShowAddButtons(true);
                instance2.setAddButtonHidden(true);
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                instance2.showFromContext(customerRemarkFragment2.requireContext());
                return;
        }
    }
}
