/*
 * Takes a boolean result and shows or hides one Group of a ProductFragmentTidyBinding: mode 0
 * targets sortationsMoreLayout and any other mode targets moreLayout, with true giving VISIBLE and
 * false giving GONE.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.Group;

import com.eltator.product.databinding.ProductFragmentTidyBinding;

public final class GroupVisibilitySetter implements BooleanCallback {
    public final int mode;
    public final ProductFragmentTidyBinding binding;

    public GroupVisibilitySetter(ProductFragmentTidyBinding productFragmentTidyBinding, int mode) {
        this.mode = mode;
        this.binding = productFragmentTidyBinding;
    }

    @Override public final void onResult(boolean z) {
        ProductFragmentTidyBinding productFragmentTidyBinding = this.binding;
        switch (this.mode) {
            case 0:
                Group sortationsMoreLayout = productFragmentTidyBinding.sortationsMoreLayout;
                // getClass() works as a null check, so a binding without this group throws
                // NullPointerException before any visibility change.
                sortationsMoreLayout.getClass();
                // A hidden group takes no layout space.
                sortationsMoreLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                break;
            default:
                Group moreLayout = productFragmentTidyBinding.moreLayout;
                moreLayout.getClass();
                moreLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
