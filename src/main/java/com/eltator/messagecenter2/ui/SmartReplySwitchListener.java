/*
 * Listener for a switch on the smart reply advice screen. It locks or unlocks user input on the
 * library switch, then sends the new checked state through updateLibrary with the activity's
 * current advice settings.
 */
package com.eltator.messagecenter2.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceActivityBinding;
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO;

import unnamed.CoroutineLauncher;

public final class SmartReplySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Mc2SmartReplyAdviceActivityBinding binding;
    public final SmartReplyAdviceActivity activity;

    public SmartReplySwitchListener(Mc2SmartReplyAdviceActivityBinding mc2SmartReplyAdviceActivityBinding, SmartReplyAdviceActivity smartReplyAdviceActivity) {
        this.binding = mc2SmartReplyAdviceActivityBinding;
        this.activity = smartReplyAdviceActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Checking disables user input on libSwitch and unchecking enables it again, even when no
        // settings are loaded yet.
        binding.libSwitch.setUserInputEnabled(!z);
        SmartReplyAdviceActivity activity = this.activity;
        // A null value means nothing has been fetched yet, and then no update is made.
        AdviceSettingsRespDTO value = activity.getViewModel().getAdviceSettings().getValue();
        if (value != null) {
            // The flag is written into the fetched settings, which are sent in the activity's
            // lifecycle scope.
            SmartReplyAdviceUpdates.updateLibrary(activity, value, z);
        }
    }
}
