/*
 * Swipe-to-refresh handler for the group list. Each refresh cancels the previous loading job held
 * in the fragment's dataLoader field, stores a new job there, and then asks the view model to load
 * data with true. At most one job started here is therefore still running after each refresh.
 */
package com.eltator.customer.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.customer.databinding.CustomerGroupFragmentBinding;

import kotlinx.coroutines.Job;

import unnamed.CoroutineLauncher;

public final class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CustomerGroupFragmentBinding binding;
    public final CustomerGroupFragment fragment;

    public GroupRefreshListener(CustomerGroupFragment customerGroupFragment, CustomerGroupFragmentBinding customerGroupFragmentBinding) {
        this.fragment = customerGroupFragment;
        this.binding = customerGroupFragmentBinding;
    }

    @Override
    public final void onRefresh() {
        CustomerGroupFragment customerGroupFragment = this.fragment;
        CustomerGroupFragmentBinding customerGroupFragmentBinding = this.binding;
        Job job = customerGroupFragment.dataLoader;
        if (job != null) {
            // Cancelling before relaunching means repeated swipes do not leave several jobs
            // updating the binding at the same time.
            job.cancel(null);
        }
        // The new job runs in the fragment's lifecycle scope and gets the binding it updates. It
        // is stored back so the next refresh can cancel it.
        customerGroupFragment.dataLoader = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customerGroupFragment), null, null, new CustomerGroupFragment$initView$1$3$1(customerGroupFragmentBinding, null), 3);
        customerGroupFragment.getViewModel().loadData(true);
    }
}
