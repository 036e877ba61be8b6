/*
 * No-argument callback that shows one entry view of the shop screen and routes its clicks to a
 * SettingsClickListener on the fragment. caseIndex picks the entry: the analysis button, the
 * customer management entry or the discount entry. Each branch returns k24.a.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.shop.databinding.ShopFragmentShopBinding;
import com.eltator.shop.setting.ui.ShopFragment;

public final class ShopViewsInitializer implements c41 {
    public final int caseIndex;
    public final ShopFragmentShopBinding binding;
    public final ShopFragment fragment;

    public ShopViewsInitializer(ShopFragmentShopBinding binding, ShopFragment fragment, int i) {
        this.caseIndex = i;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                View btnAnalysis = this.binding.btnAnalysis;
                // getClass() is a null check: a missing view throws NullPointerException before
                // the visibility is changed.
                btnAnalysis.getClass();
                // 0 is View.VISIBLE, so the entry shows before its listener is attached.
                btnAnalysis.setVisibility(0);
                ConstraintLayout btnAnalysis2 = this.binding.btnAnalysis;
                btnAnalysis2.getClass();
                // The analysis button gets its listener through ViewClickBinder.bind; the other
                // two entries use setOnClickListener directly. The numbers 9, 8 and 4 pick which
                // action each SettingsClickListener runs.
                ViewClickBinder.bind(btnAnalysis2, new SettingsClickListener(this.fragment, 9));
                return k24.a;
            case 1:
                View customerManageEntry = this.binding.customerManageEntry;
                customerManageEntry.getClass();
                customerManageEntry.setVisibility(0);
                this.binding.customerManageEntry.setOnClickListener(new SettingsClickListener(this.fragment, 8));
                return k24.a;
            // Any caseIndex other than 0 or 1 falls through to the discount entry.
            default:
                View discountEntry = this.binding.discountEntry;
                discountEntry.getClass();
                discountEntry.setVisibility(0);
                this.binding.discountEntry.setOnClickListener(new SettingsClickListener(this.fragment, 4));
                return k24.a;
        }
    }
}
