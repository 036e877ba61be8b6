/*
 * Handles clicks in the more-actions discount dialog: action 0 checks the marketing permission and
 * routes either to the normal discount list or to a no-privilege page, while any other action only
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.dialog.select.McDiscountMoreActDialog;
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException;

public final class DiscountMoreActClickListener implements View.OnClickListener {
    public final int actionId;
    public final McDiscountMoreActDialog dialog;

    public DiscountMoreActClickListener(McDiscountMoreActDialog mcDiscountMoreActDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = mcDiscountMoreActDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        McDiscountMoreActDialog dialog = this.dialog;
        switch (actionId) {
            case 0:
                // Opens the discount list when the marketing permission is granted, else the no-privilege page
                AdminPermission adminPermission = AdminPermission.marketing;
                try {
                    MarqueeGuideService shopSessionService = ServiceLocator.getService(MarqueeGuideService.class);
                    if (shopSessionService != null) {
                        // An exception thrown from want sends control to the catch block; when no
                        // service is registered, no check runs and the list opens.
                        shopSessionService.want(adminPermission);
                    }
                    Logger.ROOT.info("have authority " + adminPermission);
                    ServiceLocator.navigate(dialog.requireContext(), "/activity/discount/normal/list");
                } catch (Exception e) {
                    Logger.ROOT.info(StringBuilderUtils.messageWithException("no authority ", e));
                    RouteBuilder2 routeBuilder2 = new RouteBuilder2(dialog.requireContext(), "/activity/noprivilege");
                    // The no-privilege page receives the required code, the page to open once
                    // access is granted, and whether the failure was a RequestErrorException.
                    routeBuilder2.putStringList("NO_PRIVILEGE_CODE_LIST", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"sl-admin-marketing"}));
                    routeBuilder2.putString("NO_PRIVILEGE_TARGET_URI", "/activity/discount/normal/list");
                    routeBuilder2.putBoolean("is_request_error", e instanceof RequestErrorException);
                    routeBuilder2.start();
                }
                // The dialog is dismissed after either route has been started.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
