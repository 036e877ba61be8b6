/*
 * Handles three result streams of the forgot-password screen, picked by the id given at
 * construction. Id 0 updates the send-code button from a can-send status, id 1 reacts to a code
 * verification result, and any other id shows the outcome of sending a code. Each branch writes
 * straight into the fragment's binding or error display and returns Unit, so it can serve as a
 * Kotlin one-argument lambda. On a verification success with a usable token it opens the
 * reset-password screen with the account details and tokens, then finishes the current activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.eltator.login.api.model.VerifyCodeResult;
import com.eltator.login.api.model.VerifyCodeRsp;
import com.eltator.login.databinding.LoginForgetPasswordBinding;
import com.eltator.login.model.SendVerifyCodeResult;
import com.eltator.login.ui.ForgetPasswordFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForgetPasswordCallback implements Function1 {
    public final int classId;
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordCallback(ForgetPasswordFragment forgetPasswordFragment, int i) {
        this.classId = i;
        this.fragment = forgetPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgetPasswordFragment forgetPasswordFragment = this.fragment;
        switch (this.classId) {
            case 0:
                CanSendCodeStatus canSendCodeStatus = (CanSendCodeStatus) obj;
                Logger2.tag.debug("receive canSendCode " + canSendCodeStatus);
                // If sending is allowed, the label returns to the normal text and the fragment
                // recomputes the button state. Otherwise the not-received hint is shown, the error
                // display is refreshed, the button is disabled and the label shows a countdown.
                if (canSendCodeStatus.getCanSend()) {
                    ((LoginForgetPasswordBinding) forgetPasswordFragment.getBinding()).tvSendContainer
                            .setText(com.eltator.admin.R.string.login_send_verification_code);
                    // Called by its module-mangled name because the method is internal to its
                    // Kotlin module.
                    forgetPasswordFragment.updateSendButton$admin();
                } else {
                    View view3 = ((LoginForgetPasswordBinding) forgetPasswordFragment.getBinding()).tvNotGetCode;
                    view3.getClass();
                    view3.setVisibility(View.VISIBLE);
                    forgetPasswordFragment.updateErrorVisibility();
                    forgetPasswordFragment.setSendButtonEnabled(forgetPasswordFragment.getBinding(), false);
                    ((LoginForgetPasswordBinding) forgetPasswordFragment.getBinding()).tvSendContainer
                            .setText(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.login_get_verification_code_resend) + "(" + canSendCodeStatus.getCountDownTime() + "s)");
                }
                return Unit.INSTANCE;
            case 1:
                VerifyCodeResult verifyCodeResult = (VerifyCodeResult) obj;
                VerifyCodeResult.VerifyCodeState code = verifyCodeResult.getCode();
                // Every state other than success and an expired code shows the same generic code
                // error. A state outside the listed ones goes to the unreachable-branch helper and
                // then returns null instead of Unit.
                switch (code) {
                    case SUCCESS:
                        // A success first clears any earlier error, even when the navigation below
                        // does not happen.
                        forgetPasswordFragment.showGetCodeError(null);
                        VerifyCodeRsp rsp = verifyCodeResult.getRsp();
                        if (rsp != null) {
                            VerifyCodeRsp.UserData userData = rsp.getUserData();
                            if (userData != null) {
                                String oauthToken = userData.getOauthToken();
                                // Navigation needs a non-blank OAuth token. Without a response,
                                // user data or token, the screen stays where it is with the error
                                // cleared.
                                if (oauthToken != null && !StringSearchKt.isBlankText(oauthToken)) {
                                    RouteBuilder2 route = new RouteBuilder2(forgetPasswordFragment.requireContext(), "/activity/login/resetPassword");
                                    // The response is fetched again for each extra. The getClass
                                    // calls throw NullPointerException if it has turned null.
                                    VerifyCodeRsp rsp2 = verifyCodeResult.getRsp();
                                    rsp2.getClass();
                                    // The account name, area code and country code go under fixed
                                    // string keys, which must match the keys the receiving side
                                    // looks up.
                                    route.putString("forget_passord_account", rsp2.getAccountName());
                                    VerifyCodeRsp rsp3 = verifyCodeResult.getRsp();
                                    rsp3.getClass();
                                    route.putString("forget_passord_area_code", rsp3.getAreaCode());
                                    VerifyCodeRsp rsp4 = verifyCodeResult.getRsp();
                                    rsp4.getClass();
                                    route.putString("forget_passord_country_code", rsp4.getCountryCode());
                                    VerifyCodeRsp rsp5 = verifyCodeResult.getRsp();
                                    rsp5.getClass();
                                    VerifyCodeRsp.UserData userData2 = rsp5.getUserData();
                                    userData2.getClass();
                                    // The OAuth token and the stoken both come from the same user
                                    // data but go into separate extras.
                                    route.putString("reset_password_otoken", userData2.getOauthToken());
                                    VerifyCodeRsp rsp6 = verifyCodeResult.getRsp();
                                    rsp6.getClass();
                                    VerifyCodeRsp.UserData userData3 = rsp6.getUserData();
                                    userData3.getClass();
                                    route.putString("reset_password_token", userData3.getStoken());
                                    // Passes the fragment's change-password mode on, so the next
                                    // screen gets the same flag.
                                    route.putBoolean("forget_passord_by_change_password", forgetPasswordFragment.getChangePasswordMode());
                                    route.start();
                                    // The current activity is finished only after the route
                                    // starts, and only if the fragment is still attached to one.
                                    Activity activity = forgetPasswordFragment.getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                            }
                        }
                        break;
                    case CODE_EXPIRED:
                        // An expired code gets its own message, separate from the generic error
                        // below.
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.login_verify_code_error2));
                        break;
                    case REMOTE_ERROR:
                    case SYSTEM_ERROR:
                    case PARAM_ILLEGAL:
                    case CODE_VERIFY_LIMIT:
                    case CODE_ERROR:
                    case UNKNOW:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.login_verify_code_error));
                        break;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return null;
                }
                return Unit.INSTANCE;
            default:
                SendVerifyCodeResult.SendVerifyCode sendVerifyCode = ((SendVerifyCodeResult) obj).getCode();
                switch (sendVerifyCode) {
                    // Both captcha states count as success here and clear the error.
                    case NEED_CAPTCHA:
                    case CAPTCHA_SUCCESS:
                    case SUCCESS:
                        forgetPasswordFragment.showGetCodeError(null);
                        break;
                    // Generic failures share one system-error message. Captcha failure, risk
                    // interception, rate limiting and an unknown user each map to their own string
                    // below.
                    case REMOTE_ERROR:
                    case SYSTEM_ERROR:
                    case PARAM_ILLEGAL:
                    case UNKNOW:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ForgetPassword_AccountVerification_SystemError));
                        break;
                    case VERIFY_CAPTCHA_ERROR:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ForgetPassword_AccountVerification_VerifyCaptchaError));
                        break;
                    case RISK_INTERCEPT:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ForgetPassword_AccountVerification_RiskIntercept));
                        break;
                    case SEND_CODE_RATE_LIMIT:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ForgetPassword_AccountVerification_SendCodeRateLimit));
                        break;
                    case USER_DOES_NOT_EXIST:
                        forgetPasswordFragment.showGetCodeError(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.ForgetPassword_AccountVerification_UserDoesNotExist));
                        break;
                    default:
                        // Unlisted send states go to the unreachable-branch helper, and then null
                        // is returned rather than Unit.
                        StartupHelper.throwUnreachableBranch();
                        return null;
                }
                return Unit.INSTANCE;
        }
    }
}
