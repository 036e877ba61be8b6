/*
 * Routes a click on the account security screen to one of three view-model actions, chosen by the
 * id fixed at construction. Id 0 first reports a view event and then starts the cancellation flow.
 * Id 1 starts account deletion with the fragment's context, and any other id carries out the
 * cancellation with that context.
 */
package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.setting.ui.AccountSecurityFragment;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final int classId;
    public final AccountSecurityFragment fragment;

    public AccountSecurityClickListener(AccountSecurityFragment accountSecurityFragment, int i) {
        this.classId = i;
        this.fragment = accountSecurityFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountSecurityFragment accountSecurityFragment = this.fragment;
        switch (this.classId) {
            case 0:
                EventTrackModule eventTrackModule = EventTrackModule.INSTANCE;
                view.getClass();
                eventTrackModule.getClass();
                // The event is reported before the view-model call, so it is sent even if the
                // cancellation flow fails.
                ETrackModule.reportViewEventDefaults(eventTrackModule, view, "5744", "101", "001", "001", null, 16);
                accountSecurityFragment.getViewModel().onCancellationOfAccountClicked();
                return;
            case 1:
                accountSecurityFragment.getViewModel().onDeletingAccountClicked(accountSecurityFragment.requireContext());
                return;
            default:
                // Any id other than 0 or 1 ends up here.
                accountSecurityFragment.getViewModel().doCancellationOfAccount(accountSecurityFragment.requireContext());
                return;
        }
    }
}
