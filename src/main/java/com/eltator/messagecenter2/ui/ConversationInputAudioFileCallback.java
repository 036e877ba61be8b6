/*
 * Callback that takes a recorded audio File and forwards it, with the held input binding, to the
 * controller's onAudioFile; it returns Kotlin's Unit because it serves as a Function1.
 */
package com.eltator.messagecenter2.ui;

import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding;

import java.io.File;

import unnamed.ConversationInputController;
import kotlin.jvm.functions.Function1;

public final class ConversationInputAudioFileCallback implements Function1 {
    public final Mc2FragmentConversationInputBinding binding;
    public final ConversationInputController controller;

    public ConversationInputAudioFileCallback(ConversationInputController conversationInputController, Mc2FragmentConversationInputBinding mc2FragmentConversationInputBinding) {
        this.binding = mc2FragmentConversationInputBinding;
        this.controller = conversationInputController;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ConversationInputController controller = this.controller;
        // The argument must be a File or null; any other type makes this cast throw
        // ClassCastException.
        File file = (File) obj;
        controller.onAudioFile(binding, file);
        return kotlin.Unit.INSTANCE;
    }
}
