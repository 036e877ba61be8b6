/*
 * A single Kotlin Function1 callback for the account security screen, whose behaviour is chosen by
 * the action code fixed at construction. Action 0 handles a third-party bind result and may open a
 * captcha dialog. Action 1 reports an account that is already bound, 2 asks to confirm unbinding a
 * channel, and 3 asks for email verification. Any other code checks a list before the logoff flow.
 * Each branch casts its argument to a different type, so the caller must pass the object that
 * matches the action, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.captcha.CaptchaDialogFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.login.api.model.ThirdLoginParam;
import com.eltator.login.api.model.ThirdLoginResult;
import com.eltator.shop.setting.ui.AccountSecurityFragment;
import com.eltator.shop.setting.ui.LogoffStepActivity;

import java.util.List;

import kotlin.Pair;

public final class AccountSecurityCallback implements Function1 {

    /**
     * Selects the branch in invoke; 0 to 3 have their own cases, and every other value takes the
     * default branch.
     */
    public final int action;

    public final AccountSecurityFragment fragment;

    public AccountSecurityCallback(AccountSecurityFragment accountSecurityFragment, int i) {
        this.action = i;
        this.fragment = accountSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final AccountSecurityFragment accountSecurityFragment = this.fragment;
        switch (this.action) {
            case 0:
                final ThirdLoginResult thirdLoginResult = (ThirdLoginResult) obj;
                final ThirdLoginResult.ResultCode resultCode = thirdLoginResult.resultCode;
                final String captchaType = thirdLoginResult.captchaType;
                final ThirdLoginParam.Channel channel = thirdLoginResult.channel;
                Logger2.INSTANCE.log("onBindResult " + resultCode + " " + channel);
                // Only the RISK_NEED_CAPTCHA code leads anywhere; every other result is just
                // logged. The handler gets the channel and the original result, and is later set
                // as the dialog's captcha callback.
                if (resultCode == ThirdLoginResult.ResultCode.RISK_NEED_CAPTCHA) {
                    CaptchaResultHandler captchaHandler = new CaptchaResultHandler(channel, 0, accountSecurityFragment, thirdLoginResult);
                    Logger2.INSTANCE.log("getCaptcha");
                    Context context = accountSecurityFragment.e0();
                    Activity activity = context != null ? ActivityUtils.findActivity(context) : null;
                    // The captcha dialog is shown only with a live, not destroyed Activity and a
                    // non-blank captcha type; otherwise nothing happens and the handler is never
                    // attached.
                    if (activity != null && !activity.isDestroyed() && captchaType != null && !StringSearchKt.isBlankText(captchaType)) {
                        String serialNo = thirdLoginResult.serialNo;
                        CaptchaDialogFragment captchaDialogFragment = new CaptchaDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("captchaType", captchaType);
                        // serialNo is optional, so it is added only when present, while
                        // captchaType and the scene are always set.
                        if (serialNo != null) {
                            bundle.putString("serialNo", serialNo);
                        }
                        bundle.putString("captchaScene", "BABdTdPtAct");
                        captchaDialogFragment.setArguments(bundle);
                        captchaDialogFragment.captchaCallback = captchaHandler;
                        captchaDialogFragment.showFromContext(activity);
                    }
                }
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // HAS_BIND_BY_ANOTHER_CLIENT gets its own message, and every other second
                    // value falls back to the generic already-bound error.
                    String string = pair.getSecond() == ThirdLoginResult.ResultCode.HAS_BIND_BY_ANOTHER_CLIENT ? AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.third_login_has_bind_by_another) : AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.account_third_has_bind_error);
                    // getClass here acts as a null check on the message.
                    string.getClass();
                    BindDialogAction bindDialogAction = new BindDialogAction(pair, 1);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    FragmentArgs.putString("content", string, confirmDialog);
                    confirmDialog.leftClickListener = bindDialogAction;
                    // The left button is hidden, and the right button is labelled with the
                    // Common_IGotIt text.
                    confirmDialog.hideLeftButton = true;
                    confirmDialog.rightButtonText = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.Common_IGotIt);
                    confirmDialog.showFromContext(accountSecurityFragment.requireContext());
                }
                return unit;
            case 2:
                ThirdLoginParam.Channel channel2 = (ThirdLoginParam.Channel) obj;
                // A null channel shows nothing and reports nothing.
                if (channel2 == null) {
                    return unit;
                }
                String string2 = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.account_third_unbind_title, channel2.displayName());
                String string3 = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.account_third_unbind_content, channel2.displayName());
                string3.getClass();
                UnbindConfirmAction unbindConfirmAction = new UnbindConfirmAction(1, accountSecurityFragment, channel2);
                ConfirmDialog confirmDialog2 = new ConfirmDialog();
                Bundle bundle2 = new Bundle();
                // The title is optional in the bundle while content is always set; both texts are
                // formatted with the channel's display name.
                if (string2 != null) {
                    bundle2.putString("title", string2);
                }
                bundle2.putString("content", string3);
                confirmDialog2.setArguments(bundle2);
                // Left and right buttons get separate actions and colours: UnbindConfirmAction for
                // this fragment and channel on the left, and BindDialogAction with code 2 on the
                // right.
                confirmDialog2.leftClickListener = unbindConfirmAction;
                confirmDialog2.leftTextColor = AppContextHolder.getAppContext().getResources().getColor(com.eltator.admin.R.color.common_main_blue);
                confirmDialog2.rightTextColor = AppContextHolder.getAppContext().getResources().getColor(com.eltator.admin.R.color.common_primary_text_grey_02);
                confirmDialog2.rightClickListener = new BindDialogAction(channel2, 2);
                confirmDialog2.showFromContext(accountSecurityFragment.requireContext());
                // An exposure event is reported after the dialog is shown, only for the facebook
                // and google channels, each with its own fixed ids; other channels report nothing.
                switch (channel2) {
                    case facebook: {
                        ETrackModuleHolder tracker = ETrackModuleHolder.INSTANCE;
                        tracker.getClass();
                        ETrackModule.reportExposeEvent(tracker, "7543", "110", "203", null, 24);
                        break;
                    }
                    case google: {
                        ETrackModuleHolder tracker = ETrackModuleHolder.INSTANCE;
                        tracker.getClass();
                        ETrackModule.reportExposeEvent(tracker, "7550", "110", "303", null, 24);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            case 3:
                // The argument is ignored here; the dialog carries only the verify-email text,
                // with the left button hidden.
                String stringResource = StartupHelper.getStringResource(com.eltator.admin.R.string.third_login_need_verify_email);
                VerifyEmailAction verifyEmailAction = new VerifyEmailAction(0);
                ConfirmDialog confirmDialog3 = new ConfirmDialog();
                FragmentArgs.putString("content", stringResource, confirmDialog3);
                confirmDialog3.leftClickListener = verifyEmailAction;
                confirmDialog3.hideLeftButton = true;
                confirmDialog3.showFromContext(accountSecurityFragment.requireContext());
                return unit;
            default:
                List list = (List) obj;
                // A null or empty list leads to an Intent for LogoffStepActivity handed to the
                // fragment's V0. A non-empty list blocks that with a dialog whose title counts the
                // list's entries.
                if (list != null && !list.isEmpty()) {
                    String title = accountSecurityFragment.j0(com.eltator.admin.R.string.shop_x_freeze_shops, list.size());
                    String content = LocaleTexts.getText("Accountmanagement.logoff.intercept.text2");
                    // A missing localized text becomes an empty string, because content is always
                    // put into the bundle.
                    if (content == null) {
                        content = "";
                    }
                    ConfirmDialog confirmDialog4 = new ConfirmDialog();
                    Bundle bundle4 = new Bundle();
                    if (title != null) {
                        bundle4.putString("title", title);
                    }
                    bundle4.putString("content", content);
                    confirmDialog4.setArguments(bundle4);
                    // Set not cancelable; the left listener is a DismissDialogAction bound to this
                    // same dialog, which is then passed to e1 together with the string onBack.
                    confirmDialog4.cancelable = false;
                    confirmDialog4.leftClickListener = new DismissDialogAction(confirmDialog4, 0);
                    confirmDialog4.hideLeftButton = true;
                    confirmDialog4.confirmText = accountSecurityFragment.i0(com.eltator.admin.R.string.appLive_bg_cancel_confirm_confirm);
                    confirmDialog4.rightTextColor = Color.parseColor("#356DFF");
                    confirmDialog4.e1(accountSecurityFragment.d0(), "onBack");
                } else {
                    accountSecurityFragment.V0(new Intent(accountSecurityFragment.requireContext(), LogoffStepActivity.class), null);
                }
                return unit;
        }
    }
}
