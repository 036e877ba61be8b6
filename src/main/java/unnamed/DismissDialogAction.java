/*
 * Function0 callback that dismisses a stored DialogFragment and returns Unit, so it can be passed
 * where Kotlin expects a no-argument lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.fragment.app.DialogFragment;

import com.eltator.discount.ui.DiscountSelectProductFragment;
import com.eltator.product.api.model.ProductItem;

import java.util.ArrayList;

public final class DismissDialogAction implements Function0 {
    public final int kind;
    public final DialogFragment fragment;

    public DismissDialogAction(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DialogFragment fragment = this.fragment;
        // Every kind ends the same way, with the fragment dismissed and Unit returned. Kinds 2 and
        // above first read the static cached product list, which does not change the outcome.
        switch (kind) {
            case 0:
                fragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                fragment.dismiss();
                return Unit.INSTANCE;
            case 2:
                {
                    ArrayList<ProductItem> products = DiscountSelectProductFragment.cachedProducts;
                    fragment.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArrayList<ProductItem> products = DiscountSelectProductFragment.cachedProducts;
                    fragment.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
