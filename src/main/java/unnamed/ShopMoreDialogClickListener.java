/*
 * Handles three actions of a shop 'more' dialog, chosen by mode, each followed by a tracking
 * event. Mode 0 logs out and mode 1 closes the dialog. Any other mode opens the change-account
 * screen and then closes the dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shopmanage.ui.dialog.SelectShopMoreDialog;

public final class ShopMoreDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectShopMoreDialog dialog;

    public ShopMoreDialogClickListener(SelectShopMoreDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SelectShopMoreDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                FragmentActivity activity = dialog.getActivity();
                // Logout needs both an attached activity and a registered LoginProvider; if either
                // is missing nothing happens, but the event below is still reported.
                if (activity != null) {
                    LoginProvider loginProvider = (LoginProvider) ServiceLocator.get(LoginProvider.class);
                    if (loginProvider != null) {
                        LiveUtils.logout(loginProvider, activity, 14);
                    }
                }

                new ETrackModule().reportNamedEvent("", "6154", "103", "-999", "008", "102", kotlin.collections.MapsKt.emptyMap());
                break;
            case 1:
                dialog.dismiss();
                new ETrackModule().reportNamedEvent("", "6155", "103", "-999", "009", "102", kotlin.collections.MapsKt.emptyMap());
                break;
            default:
                // Navigation uses the clicked view's context, and the event is reported before the
                // dialog is dismissed.
                ServiceLocator.navigate(view.getContext(), "/activity/login/changeAccount");
                new ETrackModule().reportNamedEvent("", "8326", "006", "-999", "444", "102", kotlin.collections.MapsKt.emptyMap());
                dialog.dismiss();
                break;
        }
    }
}
