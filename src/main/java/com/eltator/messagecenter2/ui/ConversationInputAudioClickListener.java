/*
 * Starts voice input from the conversation input bar on click. It stops any audio playing through
 * AudioPlayManager, resets the controller's recording state, and then starts recording with the
 * held controller and binding.
 */
package com.eltator.messagecenter2.ui;

import android.view.View;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding;
import com.eltator.messagecenter2.utils.AudioPlayManager;

import unnamed.ConversationInputController;

public final class ConversationInputAudioClickListener implements View.OnClickListener {
    public final ConversationInputController controller;
    public final Mc2FragmentConversationInputBinding binding;

    public ConversationInputAudioClickListener(ConversationInputController conversationInputController, Mc2FragmentConversationInputBinding mc2FragmentConversationInputBinding) {
        this.controller = conversationInputController;
        this.binding = mc2FragmentConversationInputBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stopping playback and resetting state come before the recording call, so a new recording
        // does not start over playing audio or a leftover recording state.
        AudioPlayManager.stopPlayback();
        ConversationInputController controller = this.controller;
        controller.resetRecordingState();
        // The recording starts in a coroutine (the permission request suspends).
        ConversationInputAudio.startVoiceRecording(controller, binding);
    }
}
