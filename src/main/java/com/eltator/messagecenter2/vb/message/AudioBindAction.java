package com.eltator.messagecenter2.vb.message;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.messagecenter2.view.AudioWaveView;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Callback that ignores its argument. It hands the captured icon, status, progress bar and wave
 * view to a coroutine launched on the main dispatcher.
 */
public final class AudioBindAction implements Function1 {

    public final ImageView audioIcon;

    public final int status;

    public final ProgressBar audioProgress;

    public final AudioWaveView audioWaveView;

    public AudioBindAction(ImageView audioIcon, int status, ProgressBar audioProgress, AudioWaveView audioWaveView) {
        this.audioIcon = audioIcon;
        this.status = status;
        this.audioProgress = audioProgress;
        this.audioWaveView = audioWaveView;
    }

    @Override
    public final Object invoke(Object value) {
        // Update the audio views on the main thread
        // The audio could not be loaded: the row goes back to its idle state, the play icon shown
        // and the loading spinner and wave stopped.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            audioIcon.setVisibility(android.view.View.VISIBLE);
            audioIcon.setImageResource(status);
            audioProgress.setVisibility(android.view.View.GONE);
            audioWaveView.stop();
        });
        return UnitValue.INSTANCE;
    }
}
