package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.spinner.CustomSpinner;
import com.eltator.login.ui.LoginActivity;

/**
 * One listener class serves several views. The type value picks the behavior, and any value other
 * than 0 or 1 takes the default branch.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;

    public FocusChangeListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                int i = CustomSpinner.MODE_DIALOG;
                // Type 0 only logs, on both gaining and losing focus.
                AppLogger.INSTANCE.log(LogFormatter.concat("onFocusChange hasFocus: ", z));
                return;
            }
            case 1: {
                int marker = LoginActivity.initMarker;
                // Only gaining focus is tracked. Losing focus sends nothing.
                if (z) {
                    ETrackModule.trackEvent(LoginTracker.INSTANCE, view, "6070", "011", null, "101", null, 20);
                }
                return;
            }
            default: {
                int marker = LoginActivity.initMarker;
                if (z) {
                    ETrackModule.trackEvent(LoginTracker.INSTANCE, view, "6071", "011", null, "102", null, 20);
                }
                return;
            }
        }
    }
}
