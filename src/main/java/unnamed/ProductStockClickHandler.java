/*
 * Kotlin one-argument callback behind the stock-scan action of a product edit view, split by kind
 * into two steps. Kind 0 takes the clicked View, reports the click through ETrackSdkModule, and
 * asks ProductSkuFragment to check permissions, passing a new kind-1 handler with the same views
 * as the callback. Kind 1 takes the Boolean result. If permission is granted and an Activity can
 * be found, it either routes to the scan screen or, on devices without a camera, shows a confirm
 * dialog explaining the failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.ui.stock.detail.SelectLocationDialog;
import com.eltator.product.ui.stock.detail.SelectLocationView;
import com.eltator.product.ui.stock.detail.StockInfoView;
import com.eltator.product.ui.view.ProductInfoEditView;

public final class ProductStockClickHandler implements Function1 {

    /**
     * 0 handles the click on a View; any other value handles the Boolean permission result.
     */
    public final int kind;
    public final ProductInfoEditView editView;
    public final StockInfoView stockInfoView;

    public ProductStockClickHandler(ProductInfoEditView productInfoEditView, StockInfoView stockInfoView, int kind) {
        this.kind = kind;
        this.editView = productInfoEditView;
        this.stockInfoView = stockInfoView;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductInfoEditView productInfoEditView = this.editView;
        StockInfoView stockInfoView = this.stockInfoView;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                int clickDefault = StockInfoView.DEFAULT_ZERO;
                ETrackSdkModule page = ETrackSdkModule.INSTANCE;
                // The click is reported with fixed event codes before the permission request
                // starts.
                page.reportViewEventDefaults(it, "5600", "005", null, "019");
                Context context = it.getContext();
                // The new handler of kind 1 shares both views, so the permission result arrives in
                // the default branch below.
                ProductSkuFragment.Companion.checkPermissions(ActivityUtils.getFragmentActivity(context), new ProductStockClickHandler(productInfoEditView, stockInfoView, 1));
                return Unit.INSTANCE;
            default:
                // Receives the result of the permission check started in case 0.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int resultDefault = StockInfoView.DEFAULT_ZERO;
                // A false result ends here with neither navigation nor a dialog.
                if (booleanValue) {
                    Context viewContext = productInfoEditView.getContext();
                    Context activity = ActivityUtils.findActivity(viewContext);
                    // Nothing happens if no Activity can be found from the edit view's context.
                    if (activity != null) {
                        // Devices reporting any camera go to the scan route; others get the error
                        // dialog.
                        if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                            RouteBuilder route = new RouteBuilder(activity, "/activity/scan");
                            SelectLocationView selectLocationView = stockInfoView.getSkuDetailVm();
                            // from is ProductEditSku only when the stock view's selection type is
                            // EDIT_SKU_PRODUCT. A null getSkuDetailVm result counts as not
                            // matching and gives ProductEdit.
                            route.withString("from", (selectLocationView != null ? selectLocationView.getSelectionType() : null) == SelectLocationDialog.SelectLocationType.EDIT_SKU_PRODUCT ? "ProductEditSku" : "ProductEdit");
                            route.navigate();
                        } else {
                            String title = productInfoEditView.getResources().getString(com.eltator.admin.R.string.common_operate_fail);
                            String content = productInfoEditView.getResources().getString(com.eltator.admin.R.string.product_camera_tip);
                            ConfirmCallback2 callback = new ConfirmCallback2(23);
                            ConfirmDialog confirmDialog = new ConfirmDialog();
                            Bundle bundle = new Bundle();
                            // The title is added only when non-null, while the content is always
                            // put.
                            if (title != null) {
                                bundle.putString("title", title);
                            }
                            bundle.putString("content", content);
                            confirmDialog.setArguments(bundle);
                            confirmDialog.setLeftClickListener(callback);
                            confirmDialog.setHideLeftButton(true);
                            confirmDialog.showFromContext(activity);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
