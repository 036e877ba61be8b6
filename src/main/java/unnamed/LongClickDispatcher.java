/*
 * Long-click listener whose kind chooses how the held target and payload are cast and used. Kind 0
 * selects an address and opens a press dialog given the clicked view's position. Kinds 1 to 3
 * forward the payload to a listener stored on the target when one is set, and any other kind
 * starts product multi-selection. Every branch returns true, so the long click counts as consumed.
 */
package unnamed;

import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData;

import android.os.Bundle;
import android.view.View;

import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.dialog.CustomerPressAddressDialog;
import com.eltator.product.api.model.ProductItem;
import com.eltator.product.api.model.StockSearchResponse;
import com.eltator.product.viewmodel.ProductVM;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    /**
     * Target and payload types depend on kind; a mismatch throws ClassCastException at the cast.
     */
    public final Object target;
    public final Object payload;

    public LongClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                CustomerAddressSection customerAddressSection = (CustomerAddressSection) this.target;
                CustomerInfoAddressVBData.AddressItem addressItem = (CustomerInfoAddressVBData.AddressItem) this.payload;
                // The pressed address becomes selected and any editing address is cleared before
                // the dialog is shown.
                customerAddressSection.getViewModel().setSelectedAddress(addressItem.getData());
                customerAddressSection.getViewModel().setEditingAddress(null);
                Bundle bundle = new Bundle();
                // getLocationInWindow fills this array with the view's left and top in window
                // coordinates; these and the view height go to the dialog as arguments.
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                UnitValue unit = UnitValue.INSTANCE;
                bundle.putIntArray("locationInWindow", iArr);
                bundle.putInt("clickViewHeight", view.getHeight());
                CustomerPressAddressDialog customerPressAddressDialog = new CustomerPressAddressDialog();
                customerPressAddressDialog.setArguments(bundle);
                // Shown through the section's fragment manager under the tag "onPressAddress".
                customerPressAddressDialog.show(customerAddressSection.getFragmentManager(), "onPressAddress");
                return true;
            case 1:
                CustomerAddressDelegate customerAddressDelegate = (CustomerAddressDelegate) this.target;
                UserProfileResponse.UserAddressDTO userAddressDTO = (UserProfileResponse.UserAddressDTO) this.payload;
                // Kinds 1 to 3 only forward the press; a null listener still leaves the click
                // consumed, with no action.
                kotlin.jvm.functions.Function2<View, UserProfileResponse.UserAddressDTO, kotlin.Unit> function2 = customerAddressDelegate.listener;
                if (function2 != null) {
                    function2.invoke(view, userAddressDTO);
                }
                return true;
            case 2:
                ProductNotFoundDelegate productNotFoundDelegate = (ProductNotFoundDelegate) this.target;
                String str = (String) this.payload;
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1 = productNotFoundDelegate.scanListener;
                if (function1 != null) {
                    function1.invoke(str);
                }
                return true;
            case 3:
                StockLocationDelegate stockSearchDelegate = (StockLocationDelegate) this.target;
                StockSearchResponse stockSearchResponse = (StockSearchResponse) this.payload;
                kotlin.jvm.functions.Function1<StockSearchResponse, kotlin.Unit> function12 = stockSearchDelegate.getOnItemLongClick();
                if (function12 != null) {
                    function12.invoke(stockSearchResponse);
                }
                return true;
            default:
                ProductItem productItem = (ProductItem) this.target;
                ProductListAdapter productListAdapter = (ProductListAdapter) this.payload;
                // Long press starts selection with this product checked, allChecked set true and
                // the checked count set to 1.
                productItem.setChecked(true);
                ProductVM productVM = productListAdapter.getViewModel$admin();
                productVM.getAllChecked().setValue(Boolean.TRUE);
                productVM.getCheckedCount().setValue(1);
                return true;
        }
    }
}
