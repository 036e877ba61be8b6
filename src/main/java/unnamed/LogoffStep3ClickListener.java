/*
 * Click handler for the step-3 logoff screen, with two buttons chosen by caseId. Case 0 records an
 * exit event and calls finish on what N0() returns. Any other value records a view click and asks
 * the view model to request logoff for the fragment's taskId, with a FragmentAction built with
 * code 3 as the callback.
 */
package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.setting.ui.LogoffStep3Fragment;

public final class LogoffStep3ClickListener implements View.OnClickListener {
    public final int caseId;
    public final LogoffStep3Fragment fragment;

    public LogoffStep3ClickListener(LogoffStep3Fragment logoffStep3Fragment, int i) {
        this.caseId = i;
        this.fragment = logoffStep3Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0: {
                LogoffStep3Fragment fragment = this.fragment;
                EventTrackModule eventTrackModule = EventTrackModule.INSTANCE;
                eventTrackModule.getClass();
                EventTrackModule.trackExit();
                fragment.N0().finish();
                return;
            }
            default: {
                LogoffStep3Fragment fragment = this.fragment;
                EventTrackModule eventTrackModule2 = EventTrackModule.INSTANCE;
                eventTrackModule2.getClass();
                // Tracking runs before the logoff request, so the click is recorded whatever the
                // request then does. The string codes and 16 are passed as they are.
                ETrackModule.trackViewClick(eventTrackModule2, v, "5753", "101", "002", "006", null, 16);
                fragment.getViewModel().requestLogoff(fragment.taskId, new FragmentAction(fragment, 3));
                return;
            }
        }
    }
}
