/*
 * Handles clicks on a gift-card view. Action 0 opens the order detail page for the card's order,
 * and any other action opens the create-product page for its product id. Each path first asks
 * MarqueeGuideService for the needed privilege, then builds and navigates a RouteBuilder2. If
 * anything in that try block throws, the no-privilege page opens instead. It receives the
 * service's privilege names, the wanted route, whether the failure was a RequestErrorException,
 * and a bundle of the extras the wanted route would have carried. Nothing happens when the view
 * has no context or the context yields no FragmentActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.shopmanage.api.accesscontrol.RequestErrorException;
import com.raltabex.giftcard.api.model.GiftCardDetailResponse;

import java.util.ArrayList;

import kotlin.Pair;

public final class PrivilegeClickListener implements View.OnClickListener {
    /**
     * 0 picks the order path; every other value picks the product path.
     */
    public final int action;
    public final GiftCardBasicInfo holder;

    public PrivilegeClickListener(GiftCardBasicInfo holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        FragmentActivity activity;
        RouteBuilder2 routeBuilder;
        RouteBuilder2 routeBuilder2;
        Bundle bundle;
        switch (action) {
            case 0:
                // Leaves without navigating when there is no context or no FragmentActivity behind
                // it, because both routes are built on an activity.
                if (!((context = view.getContext()) == null || (activity = ActivityUtils.getFragmentActivity(context)) == null)) {
                    try {
                        MarqueeGuideService shopSessionService = (MarqueeGuideService) ServiceLocator.getService(MarqueeGuideService.class);
                        if (shopSessionService != null) {
                            // A null service skips the privilege request, and navigation still
                            // proceeds.
                            shopSessionService.wantOrderListPrivilege();
                        }
                        routeBuilder = new RouteBuilder2(activity, RouteUrls.resolve("/activity/order/detail"));
                        GiftCardDetailResponse.GiftCardVo giftCardVo = holder.getData();
                        routeBuilder.putString("orderId", giftCardVo != null ? giftCardVo.getOrderId() : null);
                        // orderType 2 is repeated in the no-privilege bundle below, so both routes
                        // carry the same extras.
                        routeBuilder.putInt(2, "orderType");
                        routeBuilder.navigate();
                        return;
                    } catch (Throwable th) {
                        // without the privilege, open the no-privilege page pointing at the wanted route
                        RouteBuilder2 noPrivilegeRoute = new RouteBuilder2(activity, "/activity/noprivilege");
                        ArrayList<String> codeList = new ArrayList<>();
                        Object service = ServiceLocator.getService(MarqueeGuideService.class);
                        Iterable<NamedBase> orderListPrivilege = ((MarqueeGuideService) service).getOrderListPrivilege();
                        ArrayList privilegeNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orderListPrivilege, 10));
                        // Every privilege name from the order-list privilege list goes into the
                        // code list, in iteration order.
                        for (NamedBase privilege : orderListPrivilege) {
                            privilegeNames.add(privilege.getName());
                        }
                        codeList.addAll(privilegeNames);
                        noPrivilegeRoute.putStringArrayList("NO_PRIVILEGE_CODE_LIST", codeList);
                        // This path resolves the target URI through RouteUrls, while the product
                        // path passes its raw path string.
                        noPrivilegeRoute.putString("NO_PRIVILEGE_TARGET_URI", RouteUrls.resolve("/activity/order/detail"));
                        // Tells the no-privilege page whether the caught Throwable was a
                        // RequestErrorException rather than some other failure.
                        noPrivilegeRoute.putBoolean("is_request_error", th instanceof RequestErrorException);
                        GiftCardDetailResponse.GiftCardVo giftCardVo2 = holder.getData();
                        bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("orderId", giftCardVo2 != null ? giftCardVo2.getOrderId() : null), new Pair<>("orderType", 2));
                        // The mirrored extras are nested as one bundle under
                        // NO_PRIVILEGE_TARGET_BUNDLE inside the route's extras.
                        noPrivilegeRoute.getExtras().putBundle("NO_PRIVILEGE_TARGET_BUNDLE", bundle);
                        noPrivilegeRoute.navigate();
                        return;
                    }
                } else {
                    return;
                }
            // Follows the same flow as case 0, but with the product-management privilege, the
            // create-product route and the EXTRA_SPU_SEQ extra.
            default:
                if (!((context = view.getContext()) == null || (activity = ActivityUtils.getFragmentActivity(context)) == null)) {
                    try {
                        MarqueeGuideService shopSessionService2 = (MarqueeGuideService) ServiceLocator.getService(MarqueeGuideService.class);
                        if (shopSessionService2 != null) {
                            shopSessionService2.wantProductManagePrivilege();
                        }
                        routeBuilder2 = new RouteBuilder2(activity, "/activity/create/product");
                        GiftCardDetailResponse.GiftCardVo giftCardVo2 = holder.getData();
                        // The product id travels as EXTRA_SPU_SEQ, and a card with no data sends
                        // null.
                        routeBuilder2.putString("EXTRA_SPU_SEQ", giftCardVo2 != null ? giftCardVo2.getProductId() : null);
                        routeBuilder2.navigate();
                        return;
                    } catch (Throwable th) {
                        RouteBuilder2 noPrivilegeRoute = new RouteBuilder2(activity, "/activity/noprivilege");
                        noPrivilegeRoute.putString("NO_PRIVILEGE_TARGET_URI", "/activity/create/product");
                        ArrayList<String> codeList = new ArrayList<>();
                        Object service = ServiceLocator.getService(MarqueeGuideService.class);
                        Iterable<NamedBase> productManagePrivilegeList = ((MarqueeGuideService) service).getProductManagePrivilegeList();
                        ArrayList privilegeNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productManagePrivilegeList, 10));
                        for (NamedBase privilege : productManagePrivilegeList) {
                            privilegeNames.add(privilege.getName());
                        }
                        codeList.addAll(privilegeNames);
                        noPrivilegeRoute.putStringArrayList("NO_PRIVILEGE_CODE_LIST", codeList);
                        noPrivilegeRoute.putBoolean("is_request_error", th instanceof RequestErrorException);
                        GiftCardDetailResponse.GiftCardVo giftCardVo3 = holder.getData();
                        // Only EXTRA_SPU_SEQ is mirrored, matching the single extra set on the
                        // normal route.
                        bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("EXTRA_SPU_SEQ", giftCardVo3 != null ? giftCardVo3.getProductId() : null));
                        noPrivilegeRoute.getExtras().putBundle("NO_PRIVILEGE_TARGET_BUNDLE", bundle);
                        noPrivilegeRoute.navigate();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
