/*
 * Serves as the Kotlin function callback for the domain-connect fragment. Kind 0 reacts to a text
 * change by refreshing the fragment's input state. Any other kind handles a connect response:
 * unless its status is Connected or RealConnected, it opens the error screen with the response
 * attached. Otherwise it shows a success toast, sets RESULT_OK (-1) on the host activity and
 * finishes it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.shop.setting.models.ConnectDomainRsp;
import com.eltator.shop.setting.ui.domain.ConnectDomainErrorActivity;
import com.eltator.shop.setting.ui.domain.ConnectDomainFragment;

/**
 * [Setting][域名对接][ConnectDomainCallback]
 */
public final class ConnectDomainCallback implements Function1 {
    // Selects which callback this instance serves
    public final int kind;
    /**
     * The fragment that every branch works on, either directly or through its host activity.
     */
    public final ConnectDomainFragment fragment;

    public ConnectDomainCallback(ConnectDomainFragment connectDomainFragment, int i) {
        this.kind = i;
        this.fragment = connectDomainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Kind 0 needs a String and any other kind needs a ConnectDomainRsp, so a value of the
        // wrong type throws ClassCastException, and a null response throws at getStatus.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                this.fragment.updateInputState();
                return Unit.INSTANCE;
            default:
                ConnectDomainRsp connectDomainRsp = (ConnectDomainRsp) obj;
                Integer status = connectDomainRsp.getStatus();
                boolean connected = false;
                // A null status matches neither success key, so it leads to the error screen; a
                // status equal to RealConnected's key fails this test but passes the next one and
                // reaches the success path.
                if (status != null && status.intValue() == ConnectDomainRsp.ConnectStatus.Connected.getKey()) {
                    connected = true;
                }
                if (!connected && (status == null || status.intValue() != ConnectDomainRsp.ConnectStatus.RealConnected.getKey())) {
                    FragmentActivity activity = this.fragment.getActivity();
                    // When the fragment is detached, getActivity returns null, so no error screen
                    // opens, but the callback still returns normally.
                    if (activity != null) {
                        Intent intent = new Intent(activity, ConnectDomainErrorActivity.class);
                        intent.putExtra("ConnectDomainRsp", connectDomainRsp);
                        this.fragment.startActivity(intent, null);
                    }
                    return Unit.INSTANCE;
                }
                SingleToastUtil.showPlainToastRes(R.string.shop_connect_domain_success);
                Activity hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.setResult(-1);
                }
                hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    // setResult runs before finish because the result is handed back when the
                    // activity finishes.
                    hostActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
