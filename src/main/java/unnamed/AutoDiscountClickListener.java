/*
 * Click handler whose kind selects one of three buttons on an automatic-discount condition
 * fragment. Kind 0 adds an empty condition and redraws the condition views. Kind 1 chooses the
 * first option and any other kind chooses the second. For BUY_M_DISCOUNT_N discounts the option is
 * the benefit type, percent or amount; for other discount types it is conditionMode, 0 or 1.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.edit.auto.AutoDiscountConditionFragment;
import com.eltator.discount.ui.edit.auto.model.BenefitType;
import com.eltator.discount.ui.model.DiscountType;

public final class AutoDiscountClickListener implements View.OnClickListener {
    public final int kind;
    public final AutoDiscountConditionFragment fragment;

    public AutoDiscountClickListener(
            AutoDiscountConditionFragment autoDiscountConditionFragment,
            int i
    ) {
        this.kind = i;
        this.fragment = autoDiscountConditionFragment;
    }

    @Override
    public final void onClick(
            View view
    ) {
        int i = this.kind;
        AutoDiscountConditionFragment autoDiscountConditionFragment = this.fragment;
        switch (i) {
            case 0:
                // The condition is added before the refresh, so the redrawn views include it.
                autoDiscountConditionFragment.addEmptyCondition();
                autoDiscountConditionFragment.refreshConditionViews();
                return;
            case 1:
                // The field is changed, and swapConditions called, only when the selection
                // actually differs, so tapping the option already chosen does nothing. Example:
                // with benefitType already PERCENT, the fragment is left untouched.
                if (autoDiscountConditionFragment.discountType == DiscountType.BUY_M_DISCOUNT_N) {
                    BenefitType benefitType = autoDiscountConditionFragment.benefitType;
                    BenefitType benefitType2 = BenefitType.PERCENT;
                    if (benefitType != benefitType2) {
                        autoDiscountConditionFragment.benefitType = benefitType2;
                        autoDiscountConditionFragment.swapConditions();
                        return;
                    }
                    return;
                }
                // The same rule applies to the other discount types, using conditionMode 0.
                if (autoDiscountConditionFragment.conditionMode != 0) {
                    autoDiscountConditionFragment.conditionMode = 0;
                    autoDiscountConditionFragment.swapConditions();
                    return;
                }
                return;
            default:
                // This mirrors the kind 1 branch, selecting AMOUNT or conditionMode 1.
                if (autoDiscountConditionFragment.discountType == DiscountType.BUY_M_DISCOUNT_N) {
                    BenefitType benefitType3 = autoDiscountConditionFragment.benefitType;
                    BenefitType benefitType4 = BenefitType.AMOUNT;
                    if (benefitType3 != benefitType4) {
                        autoDiscountConditionFragment.benefitType = benefitType4;
                        autoDiscountConditionFragment.swapConditions();
                        return;
                    }
                    return;
                }
                if (autoDiscountConditionFragment.conditionMode != 1) {
                    autoDiscountConditionFragment.conditionMode = 1;
                    autoDiscountConditionFragment.swapConditions();
                    return;
                }
                return;
        }
    }
}
