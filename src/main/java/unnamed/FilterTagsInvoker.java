/*
 * Routes a FillterData value to one filter tag view of the stock filter dialog binding through
 * setFilter, with index picking the view. 0 is category, 1 saleChannel, 2 productState, 3 tags, 4
 * definedTags, 5 promiseQty and 6 unavaliableQty, while any other index goes to actualQty. Each
 * branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.eltator.product.databinding.ProductFillterStockDialogBinding;
import com.eltator.product.ui.fillter.FillterData;
import com.eltator.product.ui.view.FillterTagsView;

public final class FilterTagsInvoker implements Callback {
    /**
     * Fixed for the instance's lifetime. Any value outside 0 to 6, negatives included, lands on
     * actualQty rather than failing.
     */
    public final int index;
    public final ProductFillterStockDialogBinding binding;

    public FilterTagsInvoker(ProductFillterStockDialogBinding productFillterStockDialogBinding, int i) {
        this.index = i;
        this.binding = productFillterStockDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        ProductFillterStockDialogBinding productFillterStockDialogBinding = this.binding;
        // The cast runs before the switch, so a value of another type throws ClassCastException
        // whatever the index. Each branch's getClass() then throws on null data before setFilter
        // is reached.
        FillterData fillterData = (FillterData) obj;
        switch (i) {
            case 0:
                FillterTagsView fillterTagsView = productFillterStockDialogBinding.category;
                fillterData.getClass();
                fillterTagsView.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 1:
                FillterTagsView fillterTagsView2 = productFillterStockDialogBinding.saleChannel;
                fillterData.getClass();
                fillterTagsView2.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 2:
                FillterTagsView fillterTagsView3 = productFillterStockDialogBinding.productState;
                fillterData.getClass();
                fillterTagsView3.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 3:
                FillterTagsView fillterTagsView4 = productFillterStockDialogBinding.tags;
                fillterData.getClass();
                fillterTagsView4.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 4:
                FillterTagsView fillterTagsView5 = productFillterStockDialogBinding.definedTags;
                fillterData.getClass();
                fillterTagsView5.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 5:
                FillterTagsView fillterTagsView6 = productFillterStockDialogBinding.promiseQty;
                fillterData.getClass();
                fillterTagsView6.setFilter(fillterData);
                return UnitValue.INSTANCE;
            case 6:
                FillterTagsView fillterTagsView7 = productFillterStockDialogBinding.unavaliableQty;
                fillterData.getClass();
                fillterTagsView7.setFilter(fillterData);
                return UnitValue.INSTANCE;
            default:
                FillterTagsView fillterTagsView8 = productFillterStockDialogBinding.actualQty;
                fillterData.getClass();
                fillterTagsView8.setFilter(fillterData);
                return UnitValue.INSTANCE;
        }
    }
}
