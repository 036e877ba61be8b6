/*
 * Click handler for ProductFragment controls, with action choosing the behaviour. Actions 0 to 2
 * switch the fragment to the page with the same index. Action 3 requests camera permission for
 * scanning and logs a click. Action 4 calls setEditable(false) on the current page's UI listener,
 * and any other action calls edit() on it.
 */
package unnamed;

import android.view.View;

import com.eltator.common.util.AdminPermissionUtils;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductUiListener;

public final class ProductActionClickListener implements View.OnClickListener {
    public final ProductFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
        case 0: {
            // Actions 0, 1 and 2 map straight to page indices 0, 1 and 2.
            this.fragment.setCurrentPage(0);
            return;
        }
        case 1: {
            this.fragment.setCurrentPage(1);
            return;
        }
        case 2: {
            this.fragment.setCurrentPage(2);
            return;
        }
        case 3: {
            // ProductFragmentAction with code 0 is the callback handed to the permission request.
            // The tracking call below runs right after the request is issued, not inside that
            // callback.
            AdminPermissionUtils.INSTANCE.requestScanCameraPermission(this.fragment.getActivity(), new ProductFragmentAction(this.fragment, 0));
            // Event 6101 on page 004, element 018.
            ProductTracker.trackClick(view, "6101", "004", null, "018", null);
            return;
        }
        case 4: {
            ProductUiListener uiListener = this.fragment.getCurrentFragment();
            // The UI listener may be null, and the click then does nothing. This button leaves edit mode.
            if (uiListener != null) {
                uiListener.setEditable(false);
            }
            return;
        }
        }
        // Every action outside 0 to 4 ends here. As in case 4, a null listener turns the click
        // into a no-op.
        ProductUiListener uiListener = this.fragment.getCurrentFragment();
        if (uiListener != null) {
            uiListener.edit();
        }
    }

    public ProductActionClickListener(ProductFragment productFragment, int action) {
        this.action = action;
        this.fragment = productFragment;
    }
}
