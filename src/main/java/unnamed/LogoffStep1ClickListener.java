/*
 * Click handler shared by two controls of LogoffStep1Fragment, with action choosing the behaviour.
 * Action 0 stores the send time, asks the fragment's view model to send a verification code and
 * starts a 60 second countdown bound to the fragment's binding. Any other action logs a click
 * event, ends logoff tracking and finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding;
import com.eltator.shop.setting.ui.LogoffStep1Fragment;

public final class LogoffStep1ClickListener implements View.OnClickListener {
    public final LogoffStep1Fragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
        case 0: {
            KeyValueStoreCompanion companion = KeyValueStore.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            // The time is saved under SEND_VERIFY_CODE_TIME before the request is issued.
            KeyValueStore.getInstance().putLong(currentTimeMillis, "SEND_VERIFY_CODE_TIME");
            this.fragment.getViewModel().sendVerifyCode(null, null, new FragmentCallback(this.fragment, 16));
            ShopLogoffStep1FragmentBinding binding = this.fragment.getBinding();
            // 60 second countdown before the code can be sent again
            (this.fragment.countDownTimer = new VerifyCodeCountDownTimer(60000L, binding, this.fragment)).start();
            return;
        }
        }
        LogoffTrackModule tracker = LogoffTrackModule.INSTANCE;
        ETrackModule.trackClick(tracker, view, "5747", "101", "002", "001", null, 16);
        LogoffTrackModule.finishTracking();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.fragment.requireActivity().finish();
    }

    public LogoffStep1ClickListener(LogoffStep1Fragment logoffStep1Fragment, int action) {
        this.action = action;
        this.fragment = logoffStep1Fragment;
    }
}
