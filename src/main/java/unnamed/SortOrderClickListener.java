/*
 * Passes the dialog's ascending and descending sort text views to selectSortOption, the clicked
 * option first and the other second.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.eltator.customer.databinding.CustomerGroupDetailFilterDialogBinding;
import com.eltator.customer.ui.dialog.CustomerGroupDetailFilterDialog;

// Click listener: selects the ascending or the descending sort option
public final class SortOrderClickListener implements View.OnClickListener {

    public final CustomerGroupDetailFilterDialog dialog;
    public final CustomerGroupDetailFilterDialogBinding binding;
    /**
     * 0 puts tvSortByAsc first; any other value puts tvSortByDesc first.
     */
    public final int kind;

    public SortOrderClickListener(CustomerGroupDetailFilterDialog dialog, CustomerGroupDetailFilterDialogBinding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        CustomerGroupDetailFilterDialogBinding binding = this.binding;
        CustomerGroupDetailFilterDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                TextView tvSelected = binding.tvSortByAsc;
                // Calling getClass() on each view throws NullPointerException if that binding
                // field is null, before selectSortOption is reached.
                tvSelected.getClass();
                TextView tvOther = binding.tvSortByDesc;
                tvOther.getClass();
                dialog.selectSortOption(tvSelected, tvOther);
                return;
            default:
                // The same pair of views, in the opposite order.
                tvSelected = binding.tvSortByDesc;
                tvSelected.getClass();
                tvOther = binding.tvSortByAsc;
                tvOther.getClass();
                dialog.selectSortOption(tvSelected, tvOther);
                return;
        }
    }
}
