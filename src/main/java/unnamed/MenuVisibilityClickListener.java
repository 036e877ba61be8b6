/*
 * Click handler for the media preview menu. caseId 0 makes the menu container visible, and every
 * other caseId sets it to GONE, which also removes it from layout.
 */
package unnamed;

import android.view.View;

import com.eltator.product.databinding.ProductActivityMediaPreviewBinding;
import com.eltator.product.ui.ProductMediaPreviewActivity;

public final class MenuVisibilityClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProductActivityMediaPreviewBinding binding;

    public MenuVisibilityClickListener(ProductActivityMediaPreviewBinding productActivityMediaPreviewBinding, int i) {
        this.caseId = i;
        this.binding = productActivityMediaPreviewBinding;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed when the listener is built, so one listener instance always does the
        // same thing.
        switch (this.caseId) {
            case 0: {
                int marker = ProductMediaPreviewActivity.initMarker;
                this.binding.menuContainer.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                int marker = ProductMediaPreviewActivity.initMarker;
                this.binding.menuContainer.setVisibility(View.GONE);
                return;
            }
        }
    }
}
