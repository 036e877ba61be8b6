/*
 * Callback that copies one value from a ProductPropertyView into the SKU held by a
 * ProductSkuFragment's view model, with caseIndex choosing which: 0 writes the price, 1 the origin
 * price, and any other index the weight and weight unit. Each branch sets the view model's changed
 * flag before updating the SKU, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.product.api.model.WeightUnit;
import com.eltator.product.api.widget.ProductPropertyView;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.viewmodel.ProductSkuVM;

public final class ProductSkuPriceTask implements Function0 {
    public final int caseIndex;
    public final ProductSkuFragment fragment;
    public final ProductPropertyView propertyView;

    public ProductSkuPriceTask(ProductSkuFragment productSkuFragment, ProductPropertyView productPropertyView, int index) {
        this.caseIndex = index;
        this.fragment = productSkuFragment;
        this.propertyView = productPropertyView;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object invoke;
        int index = this.caseIndex;
        ProductPropertyView productPropertyView = this.propertyView;
        // The fragment is held through its base type, so each branch casts getViewModel's result
        // to ProductSkuVM, and a view model of another type throws ClassCastException.
        BaseMvvmFragment productSkuFragment = this.fragment;
        switch (index) {
            case 0: {
                ProductSkuVM productSkuVM = (ProductSkuVM) productSkuFragment.getViewModel();
                Long price = productPropertyView.getPrice();
                productSkuVM.changed = true;
                // The price goes through exactly as read, so a null Long from the view reaches
                // setPrice unchanged.
                productSkuVM.getSku().setPrice(price);
                invoke = Unit.INSTANCE;
                return invoke;
            }
            case 1: {
                ProductSkuVM productSkuVM = (ProductSkuVM) productSkuFragment.getViewModel();
                Long price = productPropertyView.getPrice();
                productSkuVM.changed = true;
                // Same path as case 0, but writes the origin price instead of the price.
                productSkuVM.getSku().setOriginPrice(price);
                invoke = Unit.INSTANCE;
                return invoke;
            }
            default: {
                ProductSkuVM productSkuVM = (ProductSkuVM) productSkuFragment.getViewModel();
                Double weight = productPropertyView.getWeight();
                // A null weight is stored as 0.0, while the weight unit below is stored as read,
                // null included.
                Double valueOf = weight != null ? weight.doubleValue() : 0.0;
                WeightUnit weightUnit = productPropertyView.getWeightUnit();
                productSkuVM.changed = true;
                productSkuVM.getSku().setWeight(valueOf);
                productSkuVM.getSku().setWeightUnit(weightUnit);
                invoke = Unit.INSTANCE;
                return invoke;
            }
        }
    }
}
