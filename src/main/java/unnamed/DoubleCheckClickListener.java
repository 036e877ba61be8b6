/*
 * Click listener shared by two controls of a double-check fragment, with the action chosen by
 * caseId. Case 0 asks the view model to send a verification code, using the fragment's context and
 * the stoken from its multi-verify info. Any other id finishes the host activity when the fragment
 * has one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.eltator.login.ui.DoubleCheckFragment;
import com.eltator.login.vm.DoubleCheckVm;
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo;

import java.util.Objects;

public final class DoubleCheckClickListener implements View.OnClickListener {
    public final int caseId;
    public final DoubleCheckFragment fragment;

    public DoubleCheckClickListener(DoubleCheckFragment doubleCheckFragment, int i) {
        this.caseId = i;
        this.fragment = doubleCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        String stoken;
        DoubleCheckVm vm;
        Context context;
        int i = this.caseId;
        DoubleCheckFragment doubleCheckFragment = this.fragment;
        switch (i) {
            case 0:
                vm = doubleCheckFragment.getViewModel();
                context = doubleCheckFragment.getContext();
                MultiVerifyInfo multiVerifyInfo = doubleCheckFragment.getMultiVerifyInfo();
                // Missing info leaves stoken null. requireNonNull then throws
                // NullPointerException, so sendVerifyCode is never reached without a token. A null
                // stoken on existing info fails the same way.
                if (multiVerifyInfo == null) {
                    stoken = null;
                } else {
                    stoken = multiVerifyInfo.getStoken();
                }
                Objects.requireNonNull(stoken);
                vm.sendVerifyCode(context, stoken);
                return;
            default:
                Activity activity = doubleCheckFragment.getActivity();
                // getActivity is null when the fragment is detached; the click then does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                } else {
                    return;
                }
        }
    }
}
