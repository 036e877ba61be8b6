/*
 * Click handler shared by a live-product menu dialog; the event code given at construction picks
 * the action. Code 0 opens the add-product flow, code 1 the select-product flow, and any other
 * code only dismisses the dialog. Each flow either shows a follow-up dialog or navigates a route,
 * depending on the menu dialog's needDialog flag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.live.product.ui.dialog.LiveProductAddDialog;
import com.eltator.admin.live.product.ui.dialog.LiveProductMenuDialog;
import com.eltator.admin.live.product.ui.dialog.LiveProductSelectListDialog;

public final class LiveProductMenuClickListener implements View.OnClickListener {
    public final int event;
    public final LiveProductMenuDialog dialog;

    public LiveProductMenuClickListener(LiveProductMenuDialog dialog, int event) {
        this.event = event;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        LiveProductMenuDialog menuDialog;
        Context context;
        switch(this.event) {
            case 0: {
                menuDialog = this.dialog;
                context = menuDialog.getContext();
                // Without a context nothing is opened, but the menu is still dismissed below.
                if(context != null) {
                    boolean needDialog = menuDialog.getNeedDialog();
                    String salesId = menuDialog.getSalesId();
                    boolean gotoProductListPage = menuDialog.getGotoProductListPage();
                    // Both paths pass the same sales_id and goto_product_list_page values, once as
                    // fragment arguments and once as route extras. A null sales id is passed
                    // through as is here.
                    if(needDialog) {
                        LiveProductAddDialog addDialog = new LiveProductAddDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("sales_id", salesId);
                        bundle.putBoolean("goto_product_list_page", gotoProductListPage);
                        addDialog.setArguments(bundle);
                        addDialog.showFromContext(context);
                    }
                    else {
                        RouteBuilder2 routeBuilder = new RouteBuilder2(context, "/activity/main/live/product/add");
                        routeBuilder.putString("sales_id", salesId);
                        routeBuilder.putBoolean("goto_product_list_page", gotoProductListPage);
                        routeBuilder.navigate();
                    }
                }

                menuDialog.dismiss();
                return;
            }
            case 1: {
                // In this flow the menu is dismissed first, before its context is read and the
                // next step is chosen.
                this.dialog.dismiss();
                menuDialog = this.dialog;
                context = menuDialog.getContext();
                if(context != null) {
                    if(menuDialog.getNeedDialog()) {
                        // The select-list dialog gets no arguments, unlike the route below, which
                        // carries the sales id.
                        new LiveProductSelectListDialog().showFromContext(menuDialog.requireContext());
                        return;
                    }

                    RouteBuilder2 routeBuilder = new RouteBuilder2(context, "/activity/main/live/product/select");
                    String salesId = menuDialog.getSalesId();
                    // Unlike the add flow, a missing sales id is replaced with an empty string
                    // before it goes into the route.
                    if(salesId == null) {
                        salesId = "";
                    }

                    routeBuilder.putString("sales_id", salesId);
                    routeBuilder.putBoolean("need_back_title", true);
                    routeBuilder.navigate();
                    return;
                }

                return;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
