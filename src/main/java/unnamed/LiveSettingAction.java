/*
 * A Function0 whose index picks the step to run on the setting activity. Index 0 disables
 * LiveCreateSettingManager and then acts by setting mode. Mode 0 reports the platform and loads
 * the check settings. Mode 2 sends the medium sales id to the view model's config update, passing
 * an index-1 action that loads the check settings later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.create.vm.LivePlatformBindVM;

public final class LiveSettingAction implements Function0 {
    public final int index;
    public final LiveSettingActivity activity;

    public LiveSettingAction(LiveSettingActivity liveSettingActivity, int i) {
        this.index = i;
        this.activity = liveSettingActivity;
    }

    @Override
    public final Object invoke() {
        LiveSettingActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Runs for every mode, including modes other than 0 and 2, which do nothing more.
                LiveCreateSettingManager.INSTANCE.setEnabled(false);
                int settingMode = activity.getSettingMode();
                if (settingMode == 0) {
                    int liveType = activity.getPlatform();
                    LiveTypeReporter.report(liveType);
                    activity.getLiveCheckSettings();
                } else if (settingMode == 2) {
                    String str = LiveCreateSettingManager.INSTANCE.getMediumSalesId();
                    // With no sales id, no update is sent and the index-1 follow-up never runs.
                    if (str != null) {
                        LivePlatformBindVM livePlatformBindVM = (LivePlatformBindVM) activity.getViewModel();
                        String liveId = activity.getLiveId();
                        int liveType = activity.getPlatform();
                        // Index 1 reaches the default branch, so getLiveCheckSettings runs when
                        // the view model calls this back.
                        LiveSettingAction callback = new LiveSettingAction(activity, 1);
                        livePlatformBindVM.updateLiveConfig(liveId, str, liveType, callback);
                    }
                }
                // Function0 must return a value, so each branch returns Unit.
                return kotlin.Unit.INSTANCE;
            default:
                activity.getLiveCheckSettings();
                return kotlin.Unit.INSTANCE;
        }
    }
}
