/*
 * Interceptor step in a URI router chain, where routeType, fixed at construction, selects which
 * check onResult runs for each request. Each branch ends the step either with onNext, letting the
 * route go on, or with onComplete and a code: 301 after redirecting the request, 200 after a toast
 * when the route simply stops, and 403 or 500 for refusals. Privilege checks call a want method on
 * MarqueeGuideService and treat any thrown exception as a denial. The catch writes the original
 * target, the missing privilege codes and an error flag into the request's intent extra bundle,
 * then redirects to the no-privilege page. The get*Extras helpers all fetch or lazily create that
 * one bundle, so keys written by successive calls accumulate in the same object.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.common.util.AdminPermissionUtils;
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PrivilegeRouteInterceptor implements ResultListener {
    /**
     * Shared instance with routeType 0, the branch that checks where the request came from.
     */
    public static final PrivilegeRouteInterceptor DEFAULT_INSTANCE = new PrivilegeRouteInterceptor(0);

    public final int routeType;

    public PrivilegeRouteInterceptor(int i) {
        this.routeType = i;
    }

    public static final void redirectToMain(RouterRequest routerRequest, UriCallback chainCallback) {
        // NEED_REDIRECT defaults to true, so a request without it is sent to the main activity
        // with 301; only an explicit false ends the chain with 500.
        if (routerRequest.getExtra(Boolean.class, "NEED_REDIRECT", Boolean.TRUE).booleanValue()) {
            routerRequest.redirect(Uri.parse(RouteUrls.resolve("/activity/main")));
            chainCallback.onComplete(301);
            return;
        }
        chainCallback.onComplete(500);
    }

    @Override // unnamed.ResultListener
    public final void onResult(RouterRequest routerRequest, UriCallback uriCallback) {
        String str = null;
        int i2 = this.routeType;
        switch (i2) {
            case 0:
                // The from extra defaults to 2 when absent, so only a request marked with 1 is
                // refused with 403, and anything else continues.
                if (routerRequest.getExtra(Integer.class, "com.sankuai.waimai.router.from", Integer.valueOf(2)).intValue() != 1) {
                    uriCallback.onNext();
                } else {
                    uriCallback.onComplete(403);
                }
                return;
            case 1:
                // Only RouteBuilder2 requests are checked; requests of any other type always
                // continue.
                if (routerRequest instanceof RouteBuilder2) {
                    String string = ((RouteBuilder2) routerRequest).getExtras().getString("CUSTOMER_ID");
                    String string2 = ((RouteBuilder2) routerRequest).getExtras().getString("THIRD_USER_ID");
                    // Blocks only when both ids are null or empty: CUSTOMER_ID "" with
                    // THIRD_USER_ID "u1" still passes. A block shows a toast and completes with
                    // 200, ending the route without a redirect.
                    if ((string == null || string.length() == 0) && (string2 == null || string2.length() == 0)) {
                        SingleToastUtil.showPlainToastRes(R.string.Customers_CantGetMember);
                        uriCallback.onComplete(200);
                        return;
                    }
                }
                uriCallback.onNext();
                return;
            case 2:
                try {
                    MarqueeGuideService instance2 = ServiceLocator.get(MarqueeGuideService.class);
                    // A null service skips the check entirely and the route continues.
                    if (instance2 != null) {
                        instance2.want(AdminPermission.ordersDraft);
                    }
                } catch (Throwable th) {
                    Bundle extras = getNoPrivilegeExtras(routerRequest);
                    Bundle target = new Bundle();
                    // The current extras are copied into target before any no-privilege keys are
                    // added, so the nested bundle holds only what the request carried and not the
                    // keys written below.
                    target.putAll(getNoPrivilegeExtras(routerRequest));
                    extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
                    getNoPrivilegeExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
                    // Fixed one-item code list naming the privilege this branch needed.
                    getNoPrivilegeExtras(routerRequest).putSerializable("NO_PRIVILEGE_CODE_LIST", ArrayLists.fromArray(new String[]{"sl-admin-orders/sl-admin-orders-draft"}));
                    // True only when the failure was a RequestErrorException, letting the
                    // no-privilege page tell a failed request apart from a plain denial.
                    getNoPrivilegeExtras(routerRequest).putBoolean("is_request_error", th instanceof RequestErrorException);
                    routerRequest.redirect(Uri.parse("/activity/noprivilege"));
                    uriCallback.onComplete(301);
                    return;
                }
                uriCallback.onNext();
                return;
            case 3: {
                try {
                    MarqueeGuideService instance4 = ServiceLocator.get(MarqueeGuideService.class);
                    if (instance4 != null) {
                        instance4.wantProductManagePrivilege();
                    }
                } catch (Throwable th2) {
                    Bundle extras = getProductManageExtras(routerRequest);
                    Bundle target = new Bundle();
                    target.putAll(getProductManageExtras(routerRequest));
                    extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
                    getProductManageExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
                    Bundle codeExtras = getProductManageExtras(routerRequest);
                    ArrayList codes = new ArrayList<>();
                    // Unlike routeType 2, the codes come from the service's own product-manage
                    // privilege list, each turned into its name.
                    Iterable privileges = ServiceLocator.get(MarqueeGuideService.class).getProductManagePrivilegeList();
                    ArrayList privilegeCodes = new ArrayList<>(CollectionSizes.estimate(privileges));
                    for (AdminPermission privilege : (Iterable<AdminPermission>) privileges) {
                        privilegeCodes.add(privilege.getName());
                    }
                    codes.addAll(privilegeCodes);
                    codeExtras.putSerializable("NO_PRIVILEGE_CODE_LIST", codes);
                    getProductManageExtras(routerRequest).putBoolean("is_request_error", th2 instanceof RequestErrorException);
                    routerRequest.redirect(Uri.parse("/activity/noprivilege"));
                    uriCallback.onComplete(301);
                    return;
                }
                // Reached only when the privilege check passed or the service was null.
                Uri uri = routerRequest.uri;
                String path = uri.getPath();
                // A URI without a path ends the chain with 500.
                if (path == null) {
                    uriCallback.onComplete(500);
                } else {
                    // The first path segment becomes the SPU sequence: "/123/edit" loses its
                    // leading slash to become "123/edit", splits into ["123", "edit"], and yields
                    // "123".
                    String spuSeq = (String) PathStrings.splitBy(PathStrings.removePrefixOf(path, "/"), new String[]{"/"}, 0, 6).get(0);
                    getProductManageExtras(routerRequest).putString("EXTRA_SPU_SEQ", spuSeq);
                    uriCallback.onNext();
                }
                return;
            }
            case 4:
                // Same flow as routeType 2, checking the mc privilege and sending its single code
                // on denial.
                try {
                    MarqueeGuideService instance6 = ServiceLocator.get(MarqueeGuideService.class);
                    if (instance6 != null) {
                        instance6.want(AdminPermission.mc);
                    }
                } catch (Throwable th3) {
                    Bundle extras = getProductExtras(routerRequest);
                    Bundle target = new Bundle();
                    target.putAll(getProductExtras(routerRequest));
                    extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
                    getProductExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
                    getProductExtras(routerRequest).putSerializable("NO_PRIVILEGE_CODE_LIST", ArrayLists.fromArray(new String[]{"sl-admin-mc"}));
                    getProductExtras(routerRequest).putBoolean("is_request_error", th3 instanceof RequestErrorException);
                    routerRequest.redirect(Uri.parse("/activity/noprivilege"));
                    uriCallback.onComplete(301);
                    return;
                }
                uriCallback.onNext();
                return;
            case 5: {
                AdminPermission productList = AdminPermission.productList;
                AdminPermission ordersList = AdminPermission.ordersList;
                Set<String> queryParameterNames = routerRequest.uri.getQueryParameterNames();
                // index is read only when the URI has query parameters and one of them has that
                // name; otherwise str stays null and the either-privilege fallback below runs.
                if ((queryParameterNames != null ? queryParameterNames.size() : 0) > 0) {
                    Set<String> queryParameterNames2 = routerRequest.uri.getQueryParameterNames();
                    if (queryParameterNames2 != null && queryParameterNames2.contains("index")) {
                        str = routerRequest.uri.getQueryParameter("index");
                    }
                }
                if (Equality.isEqual(str, "order")) {
                    try {
                        MarqueeGuideService instance8 = ServiceLocator.get(MarqueeGuideService.class);
                        if (instance8 != null) {
                            instance8.want(ordersList);
                        }
                        // index is written into the extras only after the privilege check passed,
                        // so the opened target receives the requested index.
                        getOrderExtras(routerRequest).putString("index", str);
                        uriCallback.onNext();
                    } catch (Throwable th4) {
                        // Denials here go through redirectNoPrivilege, which adds
                        // NO_PRIVILEGE_NEED_ANYONE to the usual payload.
                        redirectNoPrivilege(routerRequest, ArrayLists.fromArray(new String[]{"sl-admin-orders/sl-admin-orders-list"}), th4, uriCallback);
                    }
                } else if (Equality.isEqual(str, "product")) {
                    try {
                        MarqueeGuideService instance10 = ServiceLocator.get(MarqueeGuideService.class);
                        if (instance10 != null) {
                            instance10.want(productList);
                        }
                        getOrderExtras(routerRequest).putString("index", str);
                        uriCallback.onNext();
                    } catch (Throwable th5) {
                        redirectNoPrivilege(routerRequest, ArrayLists.fromArray(new String[]{"sl-admin-products/sl-admin-product-products"}), th5, uriCallback);
                    }
                } else {
                    // Without an index, either the order list or the product list privilege is enough.
                    try {
                        MarqueeGuideService instance12 = ServiceLocator.get(MarqueeGuideService.class);
                        if (instance12 != null) {
                            instance12.want(ordersList);
                        }
                        uriCallback.onNext();
                    } catch (Throwable th6) {
                        // Reached when the order-list check threw; the product-list check gets its
                        // own try so that passing either one continues the route.
                        try {
                            MarqueeGuideService instance122 = ServiceLocator.get(MarqueeGuideService.class);
                            if (instance122 != null) {
                                instance122.want(productList);
                            }
                            uriCallback.onNext();
                        } catch (Throwable th7) {
                            // Both checks failed, so both codes are sent together.
                            redirectNoPrivilege(routerRequest, ArrayLists.fromArray(new String[]{"sl-admin-orders/sl-admin-orders-list",
                                    "sl-admin-products/sl-admin-product-products"}), th7, uriCallback);
                        }
                    }
                }
                return;
            }
            case 6: {
                // Checks the order-list privilege; on denial the code list is built from the
                // service's order-list privilege set, as in routeType 3.
                try {
                    MarqueeGuideService instance14 = ServiceLocator.get(MarqueeGuideService.class);
                    if (instance14 != null) {
                        instance14.wantOrderListPrivilege();
                    }
                } catch (Throwable th8) {
                    Bundle extras = getOrderListExtras(routerRequest);
                    Bundle target = new Bundle();
                    target.putAll(getOrderListExtras(routerRequest));
                    extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
                    getOrderListExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
                    Bundle codeExtras = getOrderListExtras(routerRequest);
                    ArrayList codes = new ArrayList<>();
                    Iterable privileges = ServiceLocator.get(MarqueeGuideService.class).getOrderListPrivilege();
                    ArrayList privilegeCodes = new ArrayList<>(CollectionSizes.estimate(privileges));
                    for (AdminPermission privilege : (Iterable<AdminPermission>) privileges) {
                        privilegeCodes.add(privilege.getName());
                    }
                    codes.addAll(privilegeCodes);
                    codeExtras.putSerializable("NO_PRIVILEGE_CODE_LIST", codes);
                    getOrderListExtras(routerRequest).putBoolean("is_request_error", th8 instanceof RequestErrorException);
                    routerRequest.redirect(Uri.parse("/activity/noprivilege"));
                    uriCallback.onComplete(301);
                    return;
                }
                String path2 = routerRequest.uri.getPath();
                if (path2 == null) {
                    // A missing path, or one with fewer than two segments, goes through
                    // redirectToMain instead of opening the page.
                    redirectToMain(routerRequest, uriCallback);
                } else {
                    List segments = PathStrings.splitBy(PathStrings.removePrefixOf(path2, "/"), new String[]{"/"}, 0, 6);
                    if (segments.size() < 2) {
                        redirectToMain(routerRequest, uriCallback);
                    } else {
                        // The second segment is the order id: "/order/987" splits into ["order",
                        // "987"], giving "987"; orderType is always set to 2 on this route.
                        String orderId = (String) segments.get(1);
                        getOrderListExtras(routerRequest).putString("orderId", orderId);
                        getOrderListExtras(routerRequest).putInt("orderType", 2);
                        uriCallback.onNext();
                    }
                }
                return;
            }
            case 7: {
                AdminPermission orderProductEdit = AdminPermission.orderProductEdit;
                try {
                    MarqueeGuideService instance16 = ServiceLocator.get(MarqueeGuideService.class);
                    if (instance16 != null) {
                        // Uses the list form of the check with a single privilege, and the same
                        // one-item list supplies the code names if the check throws.
                        instance16.wants(java.util.Collections.singletonList(orderProductEdit));
                    }
                } catch (Throwable th9) {
                    Bundle extras = getRouteExtras(routerRequest);
                    Bundle target = new Bundle();
                    target.putAll(getRouteExtras(routerRequest));
                    extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
                    getRouteExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
                    Bundle codeExtras = getRouteExtras(routerRequest);
                    ArrayList codes = new ArrayList<>();
                    Iterable asIterable3 = java.util.Collections.singletonList(orderProductEdit);
                    ArrayList privilegeCodes = new ArrayList<>(CollectionSizes.estimate(asIterable3));
                    for (AdminPermission privilege : (Iterable<AdminPermission>) asIterable3) {
                        privilegeCodes.add(privilege.getName());
                    }
                    codes.addAll(privilegeCodes);
                    codeExtras.putSerializable("NO_PRIVILEGE_CODE_LIST", codes);
                    getRouteExtras(routerRequest).putBoolean("is_request_error", th9 instanceof RequestErrorException);
                    routerRequest.redirect(Uri.parse("/activity/noprivilege"));
                    uriCallback.onComplete(301);
                    return;
                }
                uriCallback.onNext();
                return;
            }
            case 8: {
                Context context = routerRequest.context;
                // With an activity, the permission request takes over the callback and finishes
                // the chain through its callback. Without an activity, the route continues only
                // if a camera exists.
                FragmentActivity findActivity = ActivityUtils.findFragmentActivity(context);
                if (findActivity != null) {
                    // The callback runs later, once the permission answer arrives, so onResult
                    // returns before the chain moves on; the lambda returns Unit to satisfy the
                    // Kotlin function type.
                    AdminPermissionUtils.INSTANCE.requestScanCameraPermission(findActivity, granted -> {
                        if (granted) {
                            uriCallback.onNext();
                        } else {
                            uriCallback.onComplete(200);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                } else if (Camera.getNumberOfCameras() > 0) {
                    uriCallback.onNext();
                } else {
                    SingleToastUtil.showPlainToastRes(R.string.scan_no_camera_error);
                    uriCallback.onComplete(200);
                }
                return;
            }
            case 9: {
                // Same lazy create-and-store of the intent extra bundle that the helpers below
                // perform.
                Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
                if (bundle == null) {
                    bundle = new Bundle();
                    routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
                }
                // need_select_ep defaults to false, so only requests flagged true are redirected
                // to the select_ep_shop page with 301.
                if (bundle.getBoolean("need_select_ep", false)) {
                    routerRequest.redirect(Uri.parse("/activity/storemanage/select_ep_shop"));
                    uriCallback.onComplete(301);
                } else {
                    uriCallback.onNext();
                }
                return;
            }
            // routeType 10 and any unknown value pass through unchanged.
            case 10:
                uriCallback.onNext();
                return;
            default:
                uriCallback.onNext();
                return;
        }
    }

    /**
     * Returns the request's intent extra bundle, creating and storing an empty one on first use,
     * so every later call for the same request returns that same object and writes to it
     * accumulate. synchronized locks this interceptor instance, not the request. Used by routeType
     * 7.
     */
    public synchronized Bundle getRouteExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Same lookup as getRouteExtras; used by routeType 5 and redirectNoPrivilege.
     */
    public synchronized Bundle getOrderExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Same lookup as getRouteExtras; used by routeType 4.
     */
    public synchronized Bundle getProductExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Same lookup as getRouteExtras; used by routeType 6.
     */
    public synchronized Bundle getOrderListExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Same lookup as getRouteExtras; used by routeType 2.
     */
    public synchronized Bundle getNoPrivilegeExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Same lookup as getRouteExtras; used by routeType 3.
     */
    public synchronized Bundle getProductManageExtras(RouterRequest routerRequest) {
        Bundle bundle = routerRequest.getExtra(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            routerRequest.putField("com.sankuai.waimai.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

    /**
     * Denial path shared by the three routeType 5 branches: the same payload as the inline catch
     * blocks, plus NO_PRIVILEGE_NEED_ANYONE set to true, which matches the case where any one of
     * the listed privileges would have been enough.
     */
    public void redirectNoPrivilege(RouterRequest routerRequest, ArrayList codes, Throwable th, UriCallback chainCallback) {
        Bundle extras = getOrderExtras(routerRequest);
        Bundle target = new Bundle();
        target.putAll(getOrderExtras(routerRequest));
        extras.putBundle("NO_PRIVILEGE_TARGET_BUNDLE", target);
        getOrderExtras(routerRequest).putString("NO_PRIVILEGE_TARGET_URI", routerRequest.uri.toString());
        getOrderExtras(routerRequest).putSerializable("NO_PRIVILEGE_CODE_LIST", codes);
        getOrderExtras(routerRequest).putBoolean("NO_PRIVILEGE_NEED_ANYONE", true);
        getOrderExtras(routerRequest).putBoolean("is_request_error", th instanceof RequestErrorException);
        routerRequest.redirect(Uri.parse("/activity/noprivilege"));
        chainCallback.onComplete(301);
    }
}
