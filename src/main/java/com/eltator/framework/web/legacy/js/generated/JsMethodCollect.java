/*
 * Maps a JavaScript module name to fresh instances of the IApiMethod handlers that serve it, for
 * the six names security, ui, data, login, device and order. Each call builds a new ArrayList of
 * new handler objects, so callers share no state and may change the returned list freely.
 */
package com.eltator.framework.web.legacy.js.generated;

import com.eltator.common.web.apiModule.order.SendDraftLink;
import com.eltator.common.web.javascript.apiModule.data.ReportEvent;
import com.eltator.framework.web.legacy.js.IApiModule.IApiMethod;
import com.eltator.login.web.login.AuthLoginSuccess;
import com.eltator.login.web.login.RegisterSuccess;
import com.eltator.login.web.login.ThirdLoginSuccess;
import com.eltator.shopmanage.web.login.ActiveShopSuccess;
import com.eltator.shopmanage.web.login.CreateShopSuccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.UiActionJsHandler;
import unnamed.TfaVerifyCancelHandler;
import unnamed.FacebookAuthJsHandler;
import unnamed.ShopPermissionChangeJsHandler2;
import unnamed.TfaVerifyJsHandler;
import unnamed.SetTitleHandler2;
import unnamed.ShopComboChangeHandler;
import unnamed.NeedShopDoubleCheckJsHandler;
import unnamed.OpenGoogleAuthAction;
import unnamed.CloseActWindowJsHandler;
import unnamed.SendMessageToWindowHandler;
import unnamed.IsLoginJsHandler2;
import unnamed.UiStateJsHandler;
import unnamed.ClosePageJsHandler;
import unnamed.CopyTextJsHandler;
import unnamed.LoginFlowJsHandler;
import unnamed.ShowAlertDialogHandler;
import unnamed.ShowEditDialogHandler2;
import unnamed.CloseWebWindowHandler;
import unnamed.CustomHeaderJsHandler;
import unnamed.ToastBridge;
import unnamed.CreateMerchantSuccessJsHandler;
import unnamed.GetDeviceIdJsHandler;
import unnamed.HideBackJsHandler;
import unnamed.LoginSessionJsHandler;
import unnamed.NoPermissionsJsHandler;
import unnamed.UiNavJsHandler;
import unnamed.SetPageBackModeHandler;
import unnamed.GotoJsHandler;
import unnamed.SetPageTagHandler;
import unnamed.OpenActWindowJsHandler;
import unnamed.GetTokenJsHandler2;
import unnamed.SetRightButtonHandler;
import unnamed.LogoutJsHandler;

public class JsMethodCollect {
  /**
   * Matching is exact and case-sensitive through String.equals. module must be non-null because
   * equals is called on it. Any other name, including an empty string, passes every branch and
   * yields an empty list.
   */
  public List<IApiMethod> allRegistedMethod(String module) {
  List<IApiMethod> allMethod = new ArrayList<>();
  // security yields 2 handlers. In every branch the list order is the order of the add calls.
  if (module.equals("security")) {
    allMethod.add(new TfaVerifyCancelHandler());
    allMethod.add(new TfaVerifyJsHandler());
  } else if (module.equals("ui")) {
    allMethod.add(new ShowEditDialogHandler2());
    allMethod.add(new CloseWebWindowHandler());
    allMethod.add(new CopyTextJsHandler());
    allMethod.add(new OpenActWindowJsHandler());
    allMethod.add(new NoPermissionsJsHandler());
    allMethod.add(new UiStateJsHandler());
    allMethod.add(new SetRightButtonHandler());
    allMethod.add(new ShowAlertDialogHandler());
    allMethod.add(new HideBackJsHandler());
    allMethod.add(new UiNavJsHandler());
    allMethod.add(new SetPageBackModeHandler());
    allMethod.add(new ClosePageJsHandler());
    allMethod.add(new SetTitleHandler2());
    allMethod.add(new UiActionJsHandler());
    allMethod.add(new NeedShopDoubleCheckJsHandler());
    allMethod.add(new ToastBridge());
    allMethod.add(new CloseActWindowJsHandler());
    allMethod.add(new SetPageTagHandler());
    allMethod.add(new GotoJsHandler());
  } else if (module.equals("data")) {
    allMethod.add(new ReportEvent());
    allMethod.add(new SendMessageToWindowHandler());
  } else if (module.equals("login")) {
    allMethod.add(new ShopComboChangeHandler());
    allMethod.add(new LoginSessionJsHandler());
    allMethod.add(new OpenGoogleAuthAction());
    allMethod.add(new CreateShopSuccess());
    allMethod.add(new RegisterSuccess());
    allMethod.add(new IsLoginJsHandler2());
    allMethod.add(new ThirdLoginSuccess());
    allMethod.add(new LogoutJsHandler());
    allMethod.add(new ShopPermissionChangeJsHandler2());
    allMethod.add(new ActiveShopSuccess());
    allMethod.add(new GetTokenJsHandler2());
    allMethod.add(new LoginFlowJsHandler());
    allMethod.add(new CreateMerchantSuccessJsHandler());
    allMethod.add(new FacebookAuthJsHandler());
    allMethod.add(new AuthLoginSuccess());
  } else if (module.equals("device")) {
    allMethod.add(new GetDeviceIdJsHandler());
    allMethod.add(new CustomHeaderJsHandler());
  } else if (module.equals("order")) {
    allMethod.add(new SendDraftLink());
  }
    // Every path reaches this return, so the result is never null, only possibly empty.
    return allMethod;
  }
}
