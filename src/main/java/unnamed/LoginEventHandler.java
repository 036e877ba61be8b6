/*
 * Handles results observed by LoginActivity, chosen by kind. The branches show a captcha dialog,
 * run the password double check, display a risk-fallback message, route after the shop check,
 * check for app updates, build the register link and show a password-expiry notice. By default it
 * opens the two-factor verification web page. Every branch returns the Unit value, and some
 * branches set the view model's live data back to null once handled.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.eltator.common.ui.captcha.CaptchaDialogFragment;
import com.eltator.configurationcenter.bean.IUpdate;
import com.eltator.configurationcenter.bean.RegistEntranceConfig;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.login.databinding.LoginActivityLoginBinding;
import com.eltator.login.model.DoubleCheckInfo;
import com.eltator.login.ui.LoginActivity;
import com.eltator.login.ui.PasswordExpiryDialog;
import com.eltator.login.vm.LoginVm;
import com.eltator.shopmanage.api.model.CheckShopResult;

/**
 * Callbacks observed by LoginActivity; {@code kind} selects which one runs.
 */
public final class LoginEventHandler implements UnaryFunction {

  /** Selects the callback that {@link #invoke(Object)} runs. */
  public final int kind;
  public final LoginActivity activity;

  public LoginEventHandler(LoginActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p) {
    LoginActivity a = activity;
    switch (kind) {
      case 0:
        {
          CaptchaInfo captcha = (CaptchaInfo) p;
          // A null punishment type means no captcha is needed, and the branch does nothing.
          String captchaType = captcha.riskInfo.getHitPunish();
          if (captchaType != null) {
            String serialNo = captcha.riskInfo.getSerialNo();
            kotlin.jvm.functions.Function1 realCallback = new ActionDispatcher2(a, 14, captcha, captchaType);
            CaptchaDialogFragment fragment = new CaptchaDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("captchaType", captchaType);
            // serialNo is optional: when it is null, the fragment gets no such key at all.
            if (serialNo != null) {
              bundle.putString("serialNo", serialNo);
            }
            bundle.putString("captchaScene", "BALogin");
            fragment.setArguments(bundle);
            fragment.setCaptchaCallback(realCallback);
            fragment.showFromContext(a);
          }
          return UnitValue.INSTANCE;
        }
      case 1:
        {
          DoubleCheckInfo it = (DoubleCheckInfo) p;
          LoginVm loginVm = a.getViewModel();
          loginVm.passwordLoginDoubleCheck(a, it);
          return UnitValue.INSTANCE;
        }
      case 2:
        {
          RiskFallbackResult it = (RiskFallbackResult) p;
          // A null result is skipped. After a non-null result is shown, the live data is set back
          // to null, which delivers exactly such a null.
          if (it != null) {
            String defaultMessage = LocalizedKt.localized(it.messageKey);
            // The message falls back in order: the localized messageKey, then the generic
            // intercept text, then the network-error string. A null or blank result moves on to
            // the next.
            if (defaultMessage == null || StringSearchKt.isBlankText(defaultMessage)) {
              defaultMessage = LocalizedKt.localized("common.risk.intercept.fallback");
            }
            if (defaultMessage == null || StringSearchKt.isBlankText(defaultMessage)) {
              defaultMessage = StartupHelper.getStringResource(com.eltator.admin.R.string.Common_NetworkError1);
            }
            // Intercepts go to the activity's error display; any other result shows the text
            // inline in tvLoginError.
            if (it.intercept) {
              a.showError("RISK_INTERCEPT", defaultMessage, true);
            } else {
              View tvLoginError = ((LoginActivityLoginBinding) a.getBinding()).tvLoginError;
              tvLoginError.setVisibility(View.VISIBLE);
              ((LoginActivityLoginBinding) a.getBinding()).tvLoginError.setText(defaultMessage);
            }
            ((LoginVm) a.getViewModel()).riskFallbackLive.setValue(null);
          }
          return UnitValue.INSTANCE;
        }
      case 3:
        {
          CheckShopResult it = (CheckShopResult) p;
          // With a shop already joined, the saved jump info survives only when its shop id matches
          // the current session's shop. Otherwise it is cleared before the main screen opens.
          if (it == CheckShopResult.HAS_JOIN_SHOP) {
            String shopId = JumpInfo.shopId;
            if (shopId != null && !StringSearchKt.isBlankText(shopId)) {
              String jumpShopId = JumpInfo.shopId;
              MarqueeGuideService shopSessionService = ServiceLocator.getService(MarqueeGuideService.class);
              // A missing service gives a null current shop, which never equals a non-blank jump
              // shop id, so the jump info is cleared.
              String currentShopId = shopSessionService != null ? shopSessionService.getShopId() : null;
              if (!ObjectUtils.isEqual(jumpShopId, currentShopId)) {
                Logger2.INSTANCE.info("clearJumpInfo");
                JumpInfo.jumpAction = null;
                JumpInfo.shopId = null;
              }
            }
            RouteBuilder builder = new RouteBuilder(a, "/activity/main");
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            builder.start();
            a.finish();
          } else {
            // Any other result always clears the jump info and opens shop selection, adding
            // need_select_ep=true only for NEED_SELECT_EP.
            Logger2.INSTANCE.info("clearJumpInfo");
            JumpInfo.jumpAction = null;
            JumpInfo.shopId = null;
            RouteBuilder builderShopMg = new RouteBuilder(a, "/activity/storemanage/select_shop");
            if (it == CheckShopResult.NEED_SELECT_EP) {
              builderShopMg.putExtra("need_select_ep", true);
            }
            builderShopMg.start();
            a.finish();
          }
          return UnitValue.INSTANCE;
        }
      case 4:
        {
          IUpdate update = (IUpdate) p;
          // Only status 2 triggers an update check. Every other status is ignored. Cases 5 and 6
          // behave the same.
          // The config holder delivers the update once it has loaded.
          a.checkAppUpdate(update);
          return UnitValue.INSTANCE;
        }
      case 5:
        {
          IUpdate update = (IUpdate) p;
          // The config holder delivers the update once it has loaded.
          a.checkAppUpdate(update);
          return UnitValue.INSTANCE;
        }
      case 6:
        {
          IUpdate update = (IUpdate) p;
          // The config holder delivers the update once it has loaded.
          a.checkAppUpdate(update);
          return UnitValue.INSTANCE;
        }
      case 7:
        {
          RegistEntranceConfig it = (RegistEntranceConfig) p;
          Logger2.INSTANCE.info(StringUtils2.concat("loginEntrance: ", it.getLoginEntrance()));
          // When the entrance is off the no-account text is hidden; when it is on, the text is
          // shown with a clickable span.
          if (!it.getLoginEntrance()) {
            View tvNoAccount = ((LoginActivityLoginBinding) a.getBinding()).tvNoAccount;
            tvNoAccount.setVisibility(View.GONE);
          } else {
            View tvNoAccount = ((LoginActivityLoginBinding) a.getBinding()).tvNoAccount;
            tvNoAccount.setVisibility(View.VISIBLE);
            ((LoginActivityLoginBinding) a.getBinding()).tvNoAccount
                .setMovementMethod(LinkMovementMethod.getInstance());
            // Without the LinkMovementMethod set above, the click span would not receive taps. The
            // colour is also given to the span built next.
            int color = Color.parseColor("#356DFF");
            TextView noAccountText = ((LoginActivityLoginBinding) a.getBinding()).tvNoAccount;
            SpannableBuilder builder = new SpannableBuilder();
            builder.append(AppContextHolder.getAppContext().getResources().getText(com.eltator.admin.R.string.Preset_NoAccount));
            // The gap between the two texts is 4 dp in pixels, rounded by adding 0.5 before
            // truncating; for example 10.5 px becomes 11.
            builder.appendSpace((int) (CommonExt.dpToPx(4) + 0.5F));
            builder.append(AppContextHolder.getAppContext().getResources().getText(com.eltator.admin.R.string.Preset_FreeTrial));
            builder.foregroundColor = color;
            builder.clickSpan = new RegisterLinkSpan(a, it, color);
            builder.underline = true;
            builder.build();
            // build writes its result to the static SpannableBuilder.output, which is read here in
            // place of a return value.
            noAccountText.setText(SpannableBuilder.output);
          }
          return UnitValue.INSTANCE;
        }
      case 8:
        {
          String it = (String) p;
          // The expiry notice's only button just closes it, so this listener has nothing to do.
          PasswordExpiryDialog.INSTANCE.showPasswordWillExpire(a, it, () -> kotlin.Unit.INSTANCE);
          return UnitValue.INSTANCE;
        }
      default:
        {
          // The default branch covers every kind above 8 and any negative kind, and opens the TFA
          // verification page for the credential.
          LoginCredential it = (LoginCredential) p;
          if (it != null) {
            String serial = it.getSerialNo();

            String finalUrl = null;

            // A blank serial number leaves finalUrl null, as does any failure while building the
            // URL; both lead to clearPendingVerify.
            if (!StringSearchKt.isBlankText(serial)) {
              try {
                String baseUrl = ApiConfig.getServerUrl();
                // The URL appends the encoded verify path to the server base and adds bizSource,
                // serialNo and the saved locale key as lang.
                finalUrl = Uri.parse(baseUrl)
                    .buildUpon()
                    .appendEncodedPath("component-embed/tfa-verify/")
                    .appendQueryParameter("bizSource", "admin")
                    .appendQueryParameter("serialNo", serial)
                    .appendQueryParameter("lang", LocaleManager.INSTANCE.getSavedLocale().getKey())
                    .build()
                    .toString();
              } catch (Throwable t) {
                Logger2.INSTANCE.error(t, "build tfa verify url failed");
              }
            }

            if (finalUrl == null) {
              a.getViewModel().clearPendingVerify();
            } else {
              String finalSerialNo = it.getSerialNo();

              boolean started = false;
              // The serial number is read again from the credential and checked here. The later
              // check inside the try would turn a blank value into a logged failure rather than a
              // crash.
              if (!StringSearchKt.isBlankText(finalUrl) && !StringSearchKt.isBlankText(finalSerialNo)) {
                try {
                  Intent intent = WebNavigator.INSTANCE.createWebIntent(a, finalUrl);
                  if (StringSearchKt.isBlankText(finalSerialNo)) {
                    throw new IllegalArgumentException("Failed requirement.");
                  }
                  // The extras mark the page as a TFA verification, give the serial number it
                  // should expect, and start it as not yet consumed.
                  intent.putExtra("extra_is_tfa_verify", true);
                  intent.putExtra("extra_tfa_verify_expected_serial_no", finalSerialNo);
                  intent.putExtra("extra_tfa_verify_consumed", false);
                  // Request code of the TFA verification page.
                  a.startActivityForResult(intent, 9217);
                  started = true;
                } catch (Throwable t) {
                  Logger2.INSTANCE.error(t, "open tfa verify web activity failed");
                }
              }

              // When the page starts, only the pending live data is set to null. If it could not
              // be opened, clearPendingVerify runs instead.
              if (started) {
                ((LoginVm) a.getViewModel()).pendingVerifyLive.setValue(null);
              } else {
                a.getViewModel().clearPendingVerify();
              }
            }
          }
          return UnitValue.INSTANCE;
        }
    }
  }
}
