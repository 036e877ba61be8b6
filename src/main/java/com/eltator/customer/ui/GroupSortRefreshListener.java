/*
 * Swipe-to-refresh handler for a group detail list. It cancels the fragment's previous loadJob and
 * starts a replacement, stored in the same field so the next refresh can cancel it. It then
 * reloads the view model with the fragment's group info and the current sort from the sort view
 * model.
 */
package com.eltator.customer.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData;
import com.eltator.customer.ui.vm.CustomerGroupDetailSortVm;
import com.eltator.customer.ui.vm.CustomerGroupDetailVm;
import com.eltator.customer.ui.vm.bean.GroupSortInfo;
import com.eltator.framework.common.ext.CommonExt;

import kotlinx.coroutines.Job;

public final class GroupSortRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CustomerGroupDetailFragment fragment;

    public GroupSortRefreshListener(CustomerGroupDetailFragment customerGroupDetailFragment) {
        this.fragment = customerGroupDetailFragment;
    }

    @Override
    public final void onRefresh() {
        CustomerGroupDetailFragment customerGroupDetailFragment = this.fragment;
        Job job = customerGroupDetailFragment.loadJob;
        if (job != null) {
            // Cancel first so that a new swipe replaces the old job instead of running beside it.
            job.cancel(null);
        }
        customerGroupDetailFragment.loadJob = CommonExt.launchCoroutine(null, new CustomerGroupDetailFragment$initData$2$1$1(customerGroupDetailFragment, null), 3);
        CustomerGroupDetailVm viewModel = customerGroupDetailFragment.getViewModel();
        CustomerGroupInfoData groupInfo = customerGroupDetailFragment.groupInfo;
        // The current sort is read from the sort view model at refresh time, so a reload always
        // uses the latest chosen sort.
        Object value = ((CustomerGroupDetailSortVm) customerGroupDetailFragment.sortViewModel.getValue()).sortInfo.getValue();
        // getClass() throws NullPointerException when no sort info has been set yet, so the reload
        // never receives a null sort.
        value.getClass();
        viewModel.loadData(true, groupInfo, (GroupSortInfo) value);
    }
}
