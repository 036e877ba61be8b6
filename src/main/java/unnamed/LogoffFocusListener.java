/*
 * Switches the background of an input row on the first logoff step as its field gains or loses
 * focus. Mode 0 drives the password row and any other mode drives the verification-code row. Each
 * row gets the focus background while focused and the plain edit background otherwise. Only that
 * row's own warning text decides whether the swap happens.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding;

public final class LogoffFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ShopLogoffStep1FragmentBinding binding;

    public LogoffFocusListener(ShopLogoffStep1FragmentBinding shopLogoffStep1FragmentBinding, int i) {
        this.mode = i;
        this.binding = shopLogoffStep1FragmentBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        // The unfocused edit background is the default. It is replaced by the focus background
        // only when z is true, meaning the view now has focus.
        int i2 = R.drawable.shop_logoff_edit_bg;
        ShopLogoffStep1FragmentBinding shopLogoffStep1FragmentBinding = this.binding;
        switch (i) {
            case 0:
                View textView = shopLogoffStep1FragmentBinding.passwordWarnTv;
                // While the warning text is shown, the layout background is
                // left as it is.
                if (textView.getVisibility() != View.VISIBLE) {
                    View linearLayout = shopLogoffStep1FragmentBinding.passwordLayout;
                    if (z) {
                        i2 = R.drawable.shop_focuse_bg;
                    }
                    linearLayout.setBackgroundResource(i2);
                    return;
                }
                return;
            default:
                // This applies the same rule as mode 0, but reads codeWarnTv and restyles
                // codeLayout instead of the password views.
                View textView2 = shopLogoffStep1FragmentBinding.codeWarnTv;
                if (textView2.getVisibility() != View.VISIBLE) {
                    View linearLayout2 = shopLogoffStep1FragmentBinding.codeLayout;
                    if (z) {
                        i2 = R.drawable.shop_focuse_bg;
                    }
                    linearLayout2.setBackgroundResource(i2);
                    return;
                }
                return;
        }
    }
}
