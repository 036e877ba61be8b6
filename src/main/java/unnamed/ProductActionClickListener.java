package unnamed;

import android.view.View;

import com.eltator.common.util.AdminPermissionUtils;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductUiListener;

/**
 * One listener class serves several views: action picks the behaviour, and any value outside 0 to
 * 4 falls through to edit.
 */
public final class ProductActionClickListener implements View.OnClickListener {
    public final ProductFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
        case 0: {
            this.fragment.selectTab(0);
            return;
        }
        case 1: {
            this.fragment.selectTab(1);
            return;
        }
        case 2: {
            this.fragment.selectTab(2);
            return;
        }
        case 3: {
            // The click is tracked right after the permission check is started, not inside its
            // callback.
            AdminPermissionUtils.checkPermission(this.fragment.getActivity(), new ProductFragmentAction(this.fragment, 0));
            ProductTrackModule tracker = ProductTrackModule.INSTANCE;
            ETrackModule.trackClick(tracker, view, "6101", "004", null, "018", null, 20);
            return;
        }
        case 4: {
            ProductUiListener uiListener = this.fragment.getUiListener();
            // The UI listener may be null, and the click then does nothing.
            if (uiListener != null) {
                uiListener.showMore();
            }
            return;
        }
        }
        ProductUiListener uiListener = this.fragment.getUiListener();
        if (uiListener != null) {
            uiListener.edit();
        }
    }

    public ProductActionClickListener(ProductFragment productFragment, int action) {
        this.action = action;
        this.fragment = productFragment;
    }
}
