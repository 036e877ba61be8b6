/*
 * Switch listener for the discount overlay fragment, with kind choosing the section it controls: 0
 * the order section, 1 the product section, any other the shipping section. Each branch copies the
 * master switch's new checked value to every sub-item switch in its section, shows or hides that
 * section's item layout, and sets the fragment's returnResult to true.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.widget.CompoundButton;

import com.eltator.discount.databinding.DiscountOverlayFragmentBinding;
import com.eltator.discount.ui.DiscountOverlayFragment;
import com.eltator.discount.ui.edit.widget.OverlaySubItemView;

import java.util.Iterator;

public final class OverlaySwitchListener implements TwoArgFunction {
    public final DiscountOverlayFragmentBinding binding;

    public final DiscountOverlayFragment fragment;
    public final int kind;

    public OverlaySwitchListener(DiscountOverlayFragment discountOverlayFragment, DiscountOverlayFragmentBinding discountOverlayFragmentBinding, int i) {
        this.kind = i;
        this.fragment = discountOverlayFragment;
        this.binding = discountOverlayFragmentBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CompoundButton compoundButton = (CompoundButton) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Throws NullPointerException on a null button; the button is not otherwise used.
                compoundButton.getClass();
                // Every sub-item switch is forced to match, so turning the master off clears all
                // items in the section.
                Iterator it = DiscountOverlayFragment.collectItemViews(this.binding.overlayOrder).iterator();
                while (it.hasNext()) {
                    ((OverlaySubItemView) it.next()).getBinding().switchView.setChecked(booleanValue);
                }
                View clvBase3 = this.binding.overlayOrder.layoutOverlayItem;
                clvBase3.getClass();
                // Visible when checked and gone (8) when unchecked; for example, unchecking hides
                // the item layout after all its switches are cleared.
                clvBase3.setVisibility(booleanValue ? 0 : 8);
                // Set on every toggle, on or off, and never reset here.
                this.fragment.returnResult = true;
                return Unit.INSTANCE;
            case 1:
                CompoundButton view = (CompoundButton) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                view.getClass();
                Iterator it2 = DiscountOverlayFragment.collectItemViews(this.binding.overlayProduct).iterator();
                while (it2.hasNext()) {
                    ((OverlaySubItemView) it2.next()).getBinding().switchView.setChecked(booleanValue2);
                }
                View clvBase4 = this.binding.overlayProduct.layoutOverlayItem;
                clvBase4.getClass();
                clvBase4.setVisibility(booleanValue2 ? 0 : 8);
                this.fragment.returnResult = true;
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands on shipping; this branch breaks instead of
            // returning and reaches the same Unit return below.
            default:
                CompoundButton view2 = (CompoundButton) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();

                view2.getClass();
                Iterator it3 = DiscountOverlayFragment.collectItemViews(this.binding.overlayShipping).iterator();
                while (it3.hasNext()) {
                    ((OverlaySubItemView) it3.next()).getBinding().switchView.setChecked(booleanValue3);
                }
                View clvBase5 = this.binding.overlayShipping.layoutOverlayItem;
                clvBase5.getClass();
                clvBase5.setVisibility(booleanValue3 ? 0 : 8);
                this.fragment.returnResult = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
