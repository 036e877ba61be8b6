/*
 * Reacts to values delivered for ShopDoubleCheckFragment, with caseId choosing how the value is
 * read: a send-code status, a check result string, a send-code response, or account info. Each
 * case updates the fragment's bound views or error text and returns kotlin Unit. A usable check
 * result ends the host activity with that result. A failed response of the BEHAVIOR punish type
 * opens a captcha dialog, whose callback holds the fragment and the response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.captcha.CaptchaDialogFragment;
import com.eltator.shopmanage.api.model.AccountBaseInfo;
import com.eltator.shopmanage.api.model.AdminPunishInfo;
import com.eltator.shopmanage.api.model.SendVerifyCodeRsp;
import com.eltator.shopmanage.databinding.ShopmanageDoubleCheckFragmentBinding;
import com.eltator.shopmanage.ui.ShopDoubleCheckFragment;

public final class ShopDoubleCheckCallback implements e41 {
    // Selects which of the fragment's observers this instance acts as.
    public final int caseId;
    public final ShopDoubleCheckFragment fragment;

    public ShopDoubleCheckCallback(ShopDoubleCheckFragment shopDoubleCheckFragment, int i) {
        this.caseId = i;
        this.fragment = shopDoubleCheckFragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = k24.a;
        ShopDoubleCheckFragment hostFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                CanSendCodeStatus canSendCodeStatus = (CanSendCodeStatus) value;
                Logger2.INSTANCE.debug("receive canSendCode " + canSendCodeStatus);
                // When sending is allowed, the button shows the send label and is enabled.
                // Otherwise tvNotGetCode is shown (visibility 0 is VISIBLE), the button is
                // disabled and its label takes the countdown: countDownTime 30 gives the resend
                // text followed by (30s).
                if (canSendCodeStatus.canSend) {
                    ShopmanageDoubleCheckFragmentBinding binding = hostFragment.getBinding();
                    TextView tvSendAndCounting = binding.tvSendContainer;
                    tvSendAndCounting.setText(R.string.login_send_verification_code);
                    hostFragment.updateSendButton(hostFragment.getBinding(), true);
                } else {
                    View tvNotGetCode = hostFragment.getBinding().tvNotGetCode;
                    tvNotGetCode.setVisibility(0);
                    hostFragment.updateSendButton(hostFragment.getBinding(), false);
                    ShopmanageDoubleCheckFragmentBinding binding2 = hostFragment.getBinding();
                    TextView tvSendAndCounting2 = binding2.tvSendContainer;
                    tvSendAndCounting2.setText(AppContextHolder.getAppContext().getString(R.string.login_get_verification_code_resend) + "(" + canSendCodeStatus.countDownTime + "s)");
                    hostFragment.updateErrorVisibility();
                }
                return unit;
            case 1:
                String str = (String) value;
                // A null result, or one for which yq3.f0 is true, shows the failure message and
                // leaves the activity open.
                if (str == null || yq3.f0(str)) {
                    hostFragment.showGetCodeError(AppContextHolder.getAppContext().getString(R.string.login_double_check_fail));
                } else {
                    hostFragment.showGetCodeError(null);
                    // Both uses of c0 are null-checked, so when it yields no activity the result
                    // is neither set nor finished.
                    Activity activity = hostFragment.c0();
                    if (activity != null) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("double_check_result", str);
                        // The caller receives RESULT_OK with the string under the
                        // double_check_result extra, before finish runs.
                        activity.setResult(Activity.RESULT_OK, intent2);
                    }
                    Activity activity2 = hostFragment.c0();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return unit;
            case 2:
                SendVerifyCodeRsp it = (SendVerifyCodeRsp) value;
                if (it.get_success()) {
                    hostFragment.showGetCodeError(null);
                } else if (xl1.a(it.getHitPunishType(), AdminPunishInfo.HitPunishType.BEHAVIOR.getKey())) {
                    Context it2 = hostFragment.requireContext();
                    String punishKey = it.getHitPunish();
                    // A null hitPunish becomes an empty captchaType, and serialNo is put only when
                    // present.
                    String str2 = punishKey == null ? "" : punishKey;
                    String serial = it.getSerialNo();
                    BoundUiUpdater updater = new BoundUiUpdater(13, hostFragment, it);
                    CaptchaDialogFragment captchaDialogFragment = new CaptchaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("captchaType", str2);
                    if (serial != null) {
                        bundle.putString("serialNo", serial);
                    }
                    bundle.putString("captchaScene", "BADbVrfSM");
                    captchaDialogFragment.setArguments(bundle);
                    // The callback is attached before the dialog is shown; BoundUiUpdater with id
                    // 13 holds the fragment and the response.
                    captchaDialogFragment.captchaCallback = updater;
                    captchaDialogFragment.showFromContext(it2);
                } else {
                    hostFragment.showGetCodeError(AppContextHolder.getAppContext().getString(R.string.Common_NetworkError1));
                }
                return unit;
            default:
                // Builds the title by passing it, the {HANDLE} token and the view model's handle
                // to xq3.U. Writes the send message, a newline and the account display info, then
                // enables the send button.
                AccountBaseInfo userDesc = (AccountBaseInfo) value;
                ShopmanageDoubleCheckFragmentBinding binding3 = hostFragment.getBinding();
                TextView tvTitle = binding3.tvTitle;
                String value2 = Preconditions.getStringResource(R.string.shop_double_check_title);
                tvTitle.setText(xq3.U(value2, "{HANDLE}", hostFragment.getViewModel().getHandle()));
                ShopmanageDoubleCheckFragmentBinding binding4 = hostFragment.getBinding();
                TextView textView = binding4.tvSendVerifyCodeMsg;
                StringBuilder sb = new StringBuilder();
                sb.append(DimensionUtils.getString(R.string.login_shop_send_verify_code_msg));
                sb.append('\n');
                String accountDisplayInfo = userDesc.getAccountDisplayInfo();
                sb.append(accountDisplayInfo);
                textView.setText(sb.toString());
                hostFragment.updateSendButton(hostFragment.getBinding(), true);
                return unit;
        }
    }
}
