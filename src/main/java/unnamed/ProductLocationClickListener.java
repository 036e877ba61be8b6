/*
 * Handles clicks on a product location entry: kind 0 forwards the location to the owner's click
 * action, and any other kind opens a stock dialog for that location from the hosting activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.product.api.model.ProductLocationInfo;
import com.eltator.product.ui.stock.dialog.ProductDisplayStockDialog;

public final class ProductLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationQuantityHolder owner;
    public final ProductLocationInfo locationInfo;

    public ProductLocationClickListener(LocationQuantityHolder owner, ProductLocationInfo info, int i) {
        this.kind = i;
        this.owner = owner;
        this.locationInfo = info;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LocationQuantityHolder owner = this.owner;
        ProductLocationInfo productLocationInfo = this.locationInfo;
        switch (i) {
            case 0:
                owner.clickAction.invoke(productLocationInfo);
                break;
            default:
                // The dialog opens only when the owner allows it and is not busy; otherwise the
                // click is ignored.
                if (owner.stockDialogEnabled && !owner.busy) {
                    Context context = view.getContext();
                    FragmentActivity activity = ActivityUtils.findActivity(context);
                    // A context not backed by an activity yields null here, and nothing is shown.
                    if (activity != null) {
                        // Only an explicit TRUE fulfillment flag disables editing; false or null
                        // keeps the location editable.
                        boolean disableEdit = Intrinsics.areEqual(productLocationInfo.getFulfillment(), Boolean.TRUE);
                        DispatchAction action = new DispatchAction(13, owner, productLocationInfo);
                        ProductDisplayStockDialog dialog = new ProductDisplayStockDialog(0);
                        // The dialog gets a refresh action built from the owner and location, plus
                        // the location and edit flag as arguments under the keys below.
                        dialog.onRefresh = action;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("EXTRA_PRODUCT_LOC", productLocationInfo);
                        bundle.putBoolean("EXTRA_PRODUCT_DISABLE_EDIT_LOC", disableEdit);
                        dialog.setArguments(bundle);
                        dialog.showFromContext(activity);
                    }
                }
                break;
        }
    }
}
