/*
 * Handles the two buttons of the second shop log-off step. Kind 0 submits the log-off, and any
 * other kind requests that the shop be frozen. Both branches report a click event first, then read
 * the fragment's view model and change views in the shared binding. Submitting requires that
 * freezing has already succeeded and that the check image is selected; otherwise the user gets the
 * freeze warning or an error toast.
 */
package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.databinding.ShopLogoffStep2FragmentBinding;
import com.eltator.shop.setting.ui.LogoffStep2Fragment;
import com.eltator.shop.setting.vm.ShopLogoffVM;

public final class LogoffStepClickListener implements View.OnClickListener {
    public final ShopLogoffStep2FragmentBinding binding;
    public final LogoffStep2Fragment fragment;
    /**
     * 0 selects the submit branch; every other value takes the freeze branch.
     */
    public final int kind;

    public LogoffStepClickListener(LogoffStep2Fragment logoffStep2Fragment, ShopLogoffStep2FragmentBinding shopLogoffStep2FragmentBinding, int i) {
        this.kind = i;
        this.fragment = logoffStep2Fragment;
        this.binding = shopLogoffStep2FragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        ShopLogoffStep2FragmentBinding binding = this.binding;
        LogoffStep2Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    ShopTracker tracker = ShopTracker.INSTANCE;
                    // Reported before any check, so the click is tracked even when the submit is
                    // refused.
                    ETrackModule.reportClick(tracker, view, "5751", "101", "002", "005", null, 16);
                    if (((ShopLogoffVM) fragment.getViewModel()).freezeStatus.getValue() != ShopLogoffVM.FreezeStatus.SUCCESS) {
                        // The warning appears only while the freeze button is still enabled; the
                        // freeze branch below disables it once a freeze has been requested.
                        if (binding.freeze.isEnabled()) {
                            View freezeWarn = binding.freezeWarn;
                            freezeWarn.setVisibility(0);
                        }
                    } else if (!binding.checkImg.isSelected()) {
                        String text = I18n.getString("Accountmanagement.logoff.process2.text5.wrong");
                        // A missing translation falls back to an empty message instead of passing
                        // null.
                        ToastUtils.showError(text == null ? "" : text, 0, 6);
                    } else {
                        // The outcome is delivered to FragmentResultCallback with code 24.
                        fragment.getViewModel().submitLogoff(fragment.logoffReason, new FragmentResultCallback(fragment, 24));
                    }
                    return;
                }
            default:
                {
                    ShopTracker tracker = ShopTracker.INSTANCE;
                    ETrackModule.reportClick(tracker, view, "5749", "101", "002", "003", null, 16);
                    // The freeze is requested before the views change. The views then switch to a
                    // pending state: success and warning hidden, the freeze button shown but
                    // disabled beside a loading indicator, and its label disabled and set to the
                    // pending text.
                    fragment.getViewModel().freezeShop();
                    View freezeSuc = binding.freezeSuc;
                    freezeSuc.setVisibility(8);
                    View freezeWarn = binding.freezeWarn;
                    freezeWarn.setVisibility(8);
                    View freeze = binding.freeze;
                    freeze.setVisibility(0);
                    binding.freeze.setEnabled(false);
                    View loading = binding.loading;
                    loading.setVisibility(0);
                    binding.freezeTv.setEnabled(false);
                    binding.freezeTv.setText(I18n.getString("Accountmanagement.logoff.process2.text4.button.pending"));
                    return;
                }
        }
    }
}
