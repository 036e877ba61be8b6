/*
 * Click handler for the login screen, with kind selecting which control it serves. Kind 0, and any
 * kind above 4, calls updateContractCheck. Kind 1 validates the account and starts a password
 * login. Kinds 2 and 3 start Facebook or Google sign-in, or first show a protocol dialog when the
 * contract is unchecked, and kind 4 opens the country-code picker. Kinds 1 to 4 report a click
 * event to ETrackProvider, and every branch works on the shared LoginActivity and its binding.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.configurationcenter.bean.RegexConfig;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.login.databinding.LoginActivityLoginBinding;
import com.eltator.login.dialog.ConfirmProtocolDialog;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.login.ui.LoginActivity;
import com.eltator.login.vm.LoginVm;
import com.eltator.shoplineloginsdk.model.AccountType;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;
    public final LoginActivityLoginBinding binding;

    public LoginClickListener(LoginActivity activity, LoginActivityLoginBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        String finalAccount;
        switch (kind) {
            case 0:
                LoginActivity.Companion companion = LoginActivity.Companion;
                activity.updateContractCheck(binding, null);
                return;
            case 1:
                LoginActivity.Companion companion2 = LoginActivity.Companion;
                ETrackProvider tracker = ETrackProvider.INSTANCE;
                // getClass acts as a null check, so a null view throws before the event is
                // reported.
                view.getClass();
                tracker.getClass();
                // The click is reported before the contract check, so refused attempts are still
                // counted.
                tracker.reportClickEvent("2964", "011", null, "001", 0);
                // Without the agreement accepted, only a toast is shown and no validation or login
                // happens.
                if (!activity.contractChecked) {
                    String string = activity.getResources().getString(R.string.Store_YouHavenTCheckTheAgreement);
                    string.getClass();
                    SingleToastUtil.showPlainToast(string);
                    return;
                }
                // Starts as EMAIL and switches to PHONE only when the area-code row is visible.
                AccountType emailAccountType = AccountType.EMAIL;
                View areaNoContainer = binding.areaNoContainer;
                areaNoContainer.getClass();
                // A shown area-code row means a phone login.
                if (areaNoContainer.getVisibility() == View.VISIBLE) {
                    emailAccountType = AccountType.PHONE;
                    // Phone accounts are built as "00" + area code + number; for example, area 44
                    // and number 7700900000 give 00447700900000.
                    finalAccount = new StringBuffer("00").append(activity.areaCode).append(activity.accountInput).toString();
                } else {
                    finalAccount = activity.accountInput;
                }
                finalAccount.getClass();
                // Blanks are trimmed after the prefix is added, so only the ends of the combined
                // string are affected.
                String trimmedAccount = StringSearchKt.trimBlank(finalAccount).toString();
                Logger2.LogTagger logger = Logger2.instance;
                logger.tag("LoginActivity");
                logger.log("password login check type=" + emailAccountType);
                if (emailAccountType == AccountType.PHONE) {
                    // The phone check uses the trimmed raw input plus the area code, not the
                    // prefixed account.
                    String phoneInput = StringSearchKt.trimBlank(activity.accountInput).toString();
                    if (!((RegexConfig) ConfigurationCenter.INSTANCE.getConfigHolder(RegexConfig.class).get()).checkPhone(activity.areaCode, phoneInput)) {
                        SingleToastUtil.showPlainToastRes(R.string.login_check_phone_error);
                        return;
                    }
                } else if (emailAccountType == AccountType.EMAIL && !((RegexConfig) ConfigurationCenter.INSTANCE.getConfigHolder(RegexConfig.class).get()).isEmail(trimmedAccount)) {
                    SingleToastUtil.showPlainToastRes(R.string.login_check_email_error);
                    return;
                }
                // Any pending verification is cleared before the new attempt starts.
                activity.getLoginVm().clearPendingVerify();
                LoginVm vm = activity.getLoginVm();
                String account = trimmedAccount;
                String passwd = String.valueOf(activity.passwordInput);
                // A non-null loginAccountInfo is passed as the isAccountRegister flag.
                boolean isAccountRegister = activity.loginAccountInfo != null;
                AccountType accountType = emailAccountType;
                // Area and country codes are sent only for phone logins; email logins pass null
                // for both. The last four arguments are always null.
                vm.passwordLogin(account, passwd, accountType, accountType == AccountType.PHONE ? activity.areaCode : null, accountType == AccountType.PHONE ? activity.countryCode : null, isAccountRegister, null, null, null, null);
                return;
            case 2:
                // With the contract unchecked, a ConfirmProtocolDialog is shown whose confirm
                // callback runs a LoginConfirmAction of kind 0, instead of starting Facebook login
                // directly.
                if (!activity.contractChecked) {
                    ConfirmProtocolDialog dialog = new ConfirmProtocolDialog();
                    LoginConfirmAction confirmAction = new LoginConfirmAction(dialog, activity, binding, 0);
                    dialog.setConfirmCallback(() -> (kotlin.Unit) confirmAction.invoke());
                    dialog.show(activity.getSupportFragmentManager(), "");
                } else {
                    ExpressLoginHelper.Companion.loginWithFacebook(activity, new LoginFacebookCallback(activity));
                }
                // Tracking runs after either path, once the dialog or login call has returned.
                ETrackProvider tracker2 = ETrackProvider.INSTANCE;
                view.getClass();
                tracker2.getClass();
                tracker2.reportClickEvent("7507", "011", null, "004", 0);
                return;
            case 3:
                // Same gate as kind 2, with LoginConfirmAction kind 1 and Google sign-in.
                if (!activity.contractChecked) {
                    ConfirmProtocolDialog dialog2 = new ConfirmProtocolDialog();
                    LoginConfirmAction confirmAction2 = new LoginConfirmAction(dialog2, activity, binding, 1);
                    dialog2.setConfirmCallback(() -> (kotlin.Unit) confirmAction2.invoke());
                    dialog2.show(activity.getSupportFragmentManager(), "");
                } else {
                    // A new GoogleSignInHelper is created on each click.
                    new GoogleSignInHelper().signIn(activity, new LoginGoogleCallback(activity));
                }
                ETrackProvider tracker3 = ETrackProvider.INSTANCE;
                view.getClass();
                tracker3.getClass();
                tracker3.reportClickEvent("7519", "011", null, "005", 0);
                return;
            case 4:
                LoginActivity.Companion companion3 = LoginActivity.Companion;
                ETrackProvider tracker4 = ETrackProvider.INSTANCE;
                view.getClass();
                tracker4.getClass();
                tracker4.reportClickEvent("6072", "011", null, "302", 0);
                LoginSelectCountryCodeDialog selectCountryCodeDialog = new LoginSelectCountryCodeDialog();
                // The listener is set before show, so the chosen country reaches the binding and
                // activity through CountrySelectListener.
                selectCountryCodeDialog.countryListener = new LoginActivity.CountrySelectListener(binding, activity);
                selectCountryCodeDialog.show(activity.getSupportFragmentManager(), "");
                return;
            // Any kind other than 0 to 4 behaves exactly like kind 0.
            default:
                LoginActivity.Companion companion4 = LoginActivity.Companion;
                activity.updateContractCheck(binding, null);
                return;
        }
    }
}
