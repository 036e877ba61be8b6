/*
 * Function0 over a CommonWebFragment that, depending on action, either returns the WebView from
 * the fragment's binding or forwards a back press and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.framework.web.legacy.CommonWebFragment;
import com.eltator.framework.web.legacy.databinding.LegacyWebFragmentBinding;

public final class WebFragmentAction implements Function0 {
    public final int action;
    public final CommonWebFragment fragment;

    public WebFragmentAction(CommonWebFragment commonWebFragment, int i) {
        this.action = i;
        this.fragment = commonWebFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Returns the view itself, so callers of action 0 get a WebView, not Unit.
                return ((LegacyWebFragmentBinding) this.fragment.getBinding()).webView;
            default:
                // Every action other than 0 ends here, calling onBackPressed on the object N0()
                // returns.
                this.fragment.N0().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
