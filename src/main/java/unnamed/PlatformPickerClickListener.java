/*
 * Click handler for two options of the platform picker dialog. It reports a view event with fixed
 * codes, starts LiveSettingActivity with an empty string and a final mode argument, then dismisses
 * the dialog.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.create.ui.dialog.LivePlatformPickerDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;

public final class PlatformPickerClickListener implements View.OnClickListener {
    public final int index;
    public final LivePlatformPickerDialog dialog;

    public PlatformPickerClickListener(LivePlatformPickerDialog livePlatformPickerDialog, int index) {
        this.index = index;
        this.dialog = livePlatformPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LivePlatformPickerDialog livePlatformPickerDialog = this.dialog;
        // Index 0 sends the first set of event codes and passes 1 as the last start argument. Any
        // other index sends the second set and passes 3.
        switch (index) {
            case 0:
                ETrackEvents eTrackEvents = ETrackEvents.INSTANCE;
                ETrackModule.reportViewEventDefaults(eTrackEvents, view, "2960", "010", null, "002", null, 20);
                int defaultFlag = LiveSettingActivity.DEFAULT_FLAG;
                LiveSettingActivity.Starter.start(livePlatformPickerDialog.requireContext(), "", null, 0, null, 1);
                // The dialog is dismissed only after the start call returns.
                livePlatformPickerDialog.dismiss();
                return;
            default:
                ETrackEvents eTrackEvents2 = ETrackEvents.INSTANCE;
                ETrackModule.reportViewEventDefaults(eTrackEvents2, view, "2961", "010", null, "003", null, 20);
                int defaultFlag2 = LiveSettingActivity.DEFAULT_FLAG;
                LiveSettingActivity.Starter.start(livePlatformPickerDialog.requireContext(), "", null, 0, null, 3);
                livePlatformPickerDialog.dismiss();
                return;
        }
    }
}
