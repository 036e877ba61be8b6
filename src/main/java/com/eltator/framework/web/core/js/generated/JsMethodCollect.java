/*
 * Builds the list of JavaScript-callable ApiMethod handlers for one named group. The caller passes
 * a group name: admin2, common and security each map to a fixed set of handler classes, and any
 * other name yields an empty list. Each call creates new handler instances, so lists from separate
 * calls share no objects. Handlers are added in a fixed order, and the returned list keeps that
 * order.
 */
package com.eltator.framework.web.core.js.generated;

import com.eltator.framework.web.core.js.ApiModule.ApiMethod;
import com.eltator.framework.web.core.js.apiModule.common.SetBackButtonDisabled;
import com.eltator.framework.web.core.js.apiModule.common.SetRightButton;
import com.eltator.framework.web.core.js.apiModule.common.ShowSharePanel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SetStatusBarHandler;
import unnamed.OpenBrowserJsHandler;
import unnamed.ShopPermissionChangeJsHandler;
import unnamed.GetAppInfoHandler;
import unnamed.SecurityLegacyHandler;
import unnamed.ShowLoadingHandler;
import unnamed.SetTitleHandler;
import unnamed.ShopComboChangeJsHandler;
import unnamed.VibrateLongHandler;
import unnamed.NeedShopDoubleCheckFeature;
import unnamed.SecurityHandler;
import unnamed.VibrateShortHandler;
import unnamed.GetPageTagHandler;
import unnamed.SendDraftLinkHandler;
import unnamed.OpenHalfWindowHandler;
import unnamed.IsLoginJsHandler;
import unnamed.OpenNativePageHandler;
import unnamed.OpenWebWindowHandler;
import unnamed.CloseHalfWindowHandler;
import unnamed.ThirdLoginSuccessHandler;
import unnamed.CopyTextHandler;
import unnamed.ShowActionSheetHandler;
import unnamed.ClosePageTagHandler;
import unnamed.GetHostInfoHandler;
import unnamed.ShowEditDialogHandler;
import unnamed.GetCustomHeaderJsBridge;
import unnamed.ClearDiskCacheHandler;
import unnamed.ClearMemoryCacheHandler;
import unnamed.CloseWebWindowHandler2;
import unnamed.CreateMerchantSuccessEvent;
import unnamed.ReportEventAction;
import unnamed.DeviceIdBridge;
import unnamed.SetBackButtonVisibilityHandler;
import unnamed.ShowToastHandler;
import unnamed.GotoLoginBridge;
import unnamed.CreateShopSuccessRoute;
import unnamed.DeviceInfoJsHandler;
import unnamed.SetMemoryCacheJsHandler;
import unnamed.JsDiskCacheBridge;
import unnamed.GetMemoryCacheHandler;
import unnamed.RegisterSuccessJsHandler;
import unnamed.NetworkTypeJsHandler;
import unnamed.ScreenBrightnessHandler;
import unnamed.SetPageTagHandler2;
import unnamed.SetPullRefreshDisabledJsHandler;
import unnamed.GetTokenJsHandler;
import unnamed.ShowAlertHandler;
import unnamed.OpenCameraOrAlbumBridge;
import unnamed.SetScreenBrightnessHandler;
import unnamed.GetLocationHandler;

public class JsMethodCollect {
    /**
     * Compares type with the three names using equals, which is case-sensitive, checking admin2,
     * then common, then security. A null type throws NullPointerException before any branch is
     * chosen. For example, "security" returns two elements, SecurityHandler then
     * SecurityLegacyHandler. "Common" returns an empty list because of its capital letter.
     */
    public List<ApiMethod> allRegistedMethod(String type) {
        // A new ArrayList is made on every call, so the caller owns it and may change it without
        // affecting later calls.
        List<ApiMethod> jsMethodList= new ArrayList<>();
        if(type.equals("admin2")){
            // The admin2 group has 18 handlers, added one per line in this order. Each call
            // returns a single group, so a caller that wants admin2 and common together must call
            // twice and join the lists.
            jsMethodList.add(new ShowLoadingHandler());
            jsMethodList.add(new NeedShopDoubleCheckFeature());
            jsMethodList.add(new ThirdLoginSuccessHandler());
            jsMethodList.add(new SendDraftLinkHandler());
            jsMethodList.add(new ShowEditDialogHandler());
            jsMethodList.add(new ShowActionSheetHandler());
            jsMethodList.add(new GetCustomHeaderJsBridge());
            jsMethodList.add(new CreateMerchantSuccessEvent());
            jsMethodList.add(new GetTokenJsHandler());
            jsMethodList.add(new GotoLoginBridge());
            jsMethodList.add(new OpenCameraOrAlbumBridge());
            jsMethodList.add(new ShopPermissionChangeJsHandler());
            jsMethodList.add(new CreateShopSuccessRoute());
            jsMethodList.add(new ShowAlertHandler());
            jsMethodList.add(new RegisterSuccessJsHandler());
            jsMethodList.add(new ReportEventAction());
            jsMethodList.add(new IsLoginJsHandler());
            jsMethodList.add(new ShopComboChangeJsHandler());
        }else if(type.equals("common")){
            // The common group is the largest, with 33 handlers. It mixes classes from the
            // apiModule.common package with the unnamed package, and their order here is their
            // order in the returned list.
            jsMethodList.add(new SetStatusBarHandler());
            jsMethodList.add(new CloseWebWindowHandler2());
            jsMethodList.add(new NetworkTypeJsHandler());
            jsMethodList.add(new SetBackButtonDisabled());
            jsMethodList.add(new DeviceInfoJsHandler());
            jsMethodList.add(new ClearMemoryCacheHandler());
            jsMethodList.add(new GetHostInfoHandler());
            jsMethodList.add(new GetAppInfoHandler());
            jsMethodList.add(new ShowToastHandler());
            jsMethodList.add(new VibrateLongHandler());
            jsMethodList.add(new ClosePageTagHandler());
            jsMethodList.add(new OpenBrowserJsHandler());
            jsMethodList.add(new SetRightButton());
            jsMethodList.add(new SetTitleHandler());
            jsMethodList.add(new ScreenBrightnessHandler());
            jsMethodList.add(new OpenNativePageHandler());
            jsMethodList.add(new SetMemoryCacheJsHandler());
            jsMethodList.add(new SetScreenBrightnessHandler());
            jsMethodList.add(new ShowSharePanel());
            jsMethodList.add(new OpenHalfWindowHandler());
            jsMethodList.add(new SetBackButtonVisibilityHandler());
            jsMethodList.add(new VibrateShortHandler());
            jsMethodList.add(new DeviceIdBridge());
            jsMethodList.add(new SetPullRefreshDisabledJsHandler());
            jsMethodList.add(new ClearDiskCacheHandler());
            jsMethodList.add(new CopyTextHandler());
            jsMethodList.add(new SetPageTagHandler2());
            jsMethodList.add(new GetPageTagHandler());
            jsMethodList.add(new GetMemoryCacheHandler());
            jsMethodList.add(new CloseHalfWindowHandler());
            jsMethodList.add(new OpenWebWindowHandler());
            jsMethodList.add(new GetLocationHandler());
            jsMethodList.add(new JsDiskCacheBridge());
        }else if(type.equals("security")){
            // The security group holds just these two handlers.
            jsMethodList.add(new SecurityHandler());
            jsMethodList.add(new SecurityLegacyHandler());
        }
        // Reached even when no branch matched, so an unknown type gives an empty list rather than
        // null.
        return jsMethodList;
    }
}
