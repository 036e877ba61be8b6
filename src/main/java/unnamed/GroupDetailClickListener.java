package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.customer.databinding.CustomerFragmentGroupDetailBinding;
import com.eltator.customer.ui.CustomerGroupDetailFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData;
import com.eltator.customer.ui.dialog.CustomerGroupDetailFilterDialog;
import com.eltator.customer.ui.vm.CustomerGroupDetailSortVm;
import com.eltator.customer.ui.vm.CustomerGroupDetailVm;
import com.eltator.customer.ui.vm.bean.GroupSortInfo;

import java.util.Objects;

/**
 * The type picks the action: 0 toggles the query text, 1 reloads the data, and any other value
 * opens the filter dialog.
 */
public final class GroupDetailClickListener implements View.OnClickListener {
    public final CustomerGroupDetailFragment fragment;
    public final int type;

    public GroupDetailClickListener(CustomerGroupDetailFragment customerGroupDetailFragment, int type) {
        this.type = type;
        this.fragment = customerGroupDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CustomerGroupDetailFragment customerGroupDetailFragment = this.fragment;
        switch (type) {
            case 0:
                // Collapsed shows at most two lines ending in an ellipsis. The label and arrow
                // always show the action the next tap performs.
                if (customerGroupDetailFragment.expanded) {
                    ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvQueryContent.setMaxLines(2);
                    ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvQueryContent.setEllipsize(TextUtils.TruncateAt.END);
                    customerGroupDetailFragment.expanded = false;
                    ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvExpend.setText(AppContextHolder.getAppContext().getResources().getString(R.string.customer_filter_expand));
                    ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvExpend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.customer_ic_arrow_down, 0);
                    return;
                }
                ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvQueryContent.setMaxLines(Integer.MAX_VALUE);
                ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvQueryContent.setEllipsize(null);
                customerGroupDetailFragment.expanded = true;
                ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvExpend.setText(AppContextHolder.getAppContext().getResources().getString(R.string.customer_filter_unexpand));
                ((CustomerFragmentGroupDetailBinding) customerGroupDetailFragment.getBinding()).tvExpend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.customer_ic_arrow_up, 0);
                return;
            case 1:
                CustomerGroupDetailVm viewModel = customerGroupDetailFragment.getViewModel();
                CustomerGroupInfoData customerGroupInfoData = customerGroupDetailFragment.groupInfo;
                Object value = ((CustomerGroupDetailSortVm) customerGroupDetailFragment.sortViewModel.getValue()).sortInfo.getValue();
                // Fails with NullPointerException before loading if no sort info has been set.
                Objects.requireNonNull(value);
                viewModel.loadData(true, customerGroupInfoData, (GroupSortInfo) value);
                return;
            default:
                FragmentActivity activity = customerGroupDetailFragment.getActivity();
                // Without an activity or fragment manager the dialog is not shown and the tap does
                // nothing.
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        new CustomerGroupDetailFilterDialog().show(fragmentManager, "");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
