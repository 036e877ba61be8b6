/*
 * Checked-change listener for the smart reply advice screen. With type 0 it passes the new checked
 * state to updateReply; with any other type it passes the state to updateLibrary together with the
 * activity's current advice settings.
 */
package com.eltator.messagecenter2.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.messagecenter2.model.AdviceSettingsRespDTO;

import unnamed.CoroutineLauncher;

public final class SmartReplyAdviceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SmartReplyAdviceActivity activity;

    public SmartReplyAdviceCheckListener(SmartReplyAdviceActivity smartReplyAdviceActivity, int i) {
        this.type = i;
        this.activity = smartReplyAdviceActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SmartReplyAdviceActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    SmartReplyAdviceUpdates.updateReply(activity, z);
                    return;
                }
            default:
                {
                    AdviceSettingsRespDTO value = activity.getViewModel().getAdviceSettings().getValue();
                    // If the advice settings are not loaded yet, the change is dropped and nothing
                    // is sent, though the switch keeps its new checked state.
                    if (value != null) {
                        SmartReplyAdviceUpdates.updateLibrary(activity, value, z);
                    }
                    return;
                }
        }
    }
}
