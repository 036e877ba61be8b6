/*
 * Handles clicks for three controls of LiveCreateMainActivity, chosen by selfId. Id 0 reports a
 * view event, then checks the camera and audio permissions, plus Bluetooth connect on API 31 and
 * later. If one is missing, it opens a permission dialog whose confirm button carries the
 * callback. If all are granted, the callback runs at once with TRUE. Id 1 finishes the activity,
 * and any other id forwards to the view model's onActionClicked.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.ConfirmPermissionClickListener;
import com.eltator.admin.live.create.ui.LiveCreateMainActivity;
import com.eltator.etrack.api.interfaces.ETrackModule;

public final class LiveCreateClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 and 1 are specific controls, and every other value takes
     * the default branch.
     */
    public final int selfId;
    public final LiveCreateMainActivity instance;

    @Override
    public final void onClick(View view) {
        int i = this.selfId;
        LiveCreateMainActivity liveCreateMainActivity3 = this.instance;
        switch (i) {
            case 0:
                int action = LiveCreateMainActivity.DEFAULT_VALUE;
                ETrackEvents eTrackEvents = ETrackEvents.INSTANCE;
                eTrackEvents.getClass();
                ETrackModule.reportViewEventDefaults$default(eTrackEvents, view, "2959", "010", null, "001", null, 20);
                LiveCreateDialogListener function1 = new LiveCreateDialogListener(liveCreateMainActivity3, 0);
                // BLUETOOTH_CONNECT became a runtime permission in API 31, so older versions check
                // only camera and audio.
                String[] strArr = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                int length = strArr.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length) {
                        String str = strArr[i2];
                        // 0 is PackageManager.PERMISSION_GRANTED; the scan stops at the first
                        // missing permission, so at most one dialog opens per click.
                        if (liveCreateMainActivity3.checkSelfPermission(str) != 0) {
                            // a permission is missing: explain it before requesting
                            AlertDialog create = new AlertDialog.Builder(liveCreateMainActivity3, R.style.DialogStyleBase).create();
                            // Shown before its window content is set, because AlertDialog builds
                            // its own content on first show and would replace a layout set
                            // earlier.
                            create.show();
                            Window window = create.getWindow();
                            if (window != null) {
                                window.setContentView(R.layout.dialog_create_live_permission);
                            }
                            Window window2 = create.getWindow();
                            if (window2 != null) {
                                View findViewById = window2.findViewById(R.id.confirmTv);
                                if (findViewById != null) {
                                    findViewById.setOnClickListener(new ConfirmPermissionClickListener(create, liveCreateMainActivity3, function1));
                                }
                            }
                            return;
                        } else {
                            i2++;
                        }
                    } else {
                        // Reached only when every permission in the list is granted, so no dialog
                        // is shown.
                        function1.invoke(Boolean.TRUE);
                        return;
                    }
                }
            case 1:
                int action2 = LiveCreateMainActivity.DEFAULT_VALUE;
                liveCreateMainActivity3.finish();
                return;
            default:
                int action3 = LiveCreateMainActivity.DEFAULT_VALUE;
                liveCreateMainActivity3.getViewModel().onActionClicked();
                return;
        }
    }

    public LiveCreateClickListener3(LiveCreateMainActivity liveCreateMainActivity, int i) {
        this.selfId = i;
        this.instance = liveCreateMainActivity;
    }
}
