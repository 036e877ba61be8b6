/*
 * Tracks an audio focus state and the volume multiplier derived from it, and reports changes to a
 * Channel player through its Dispatcher2. System focus changes arrive on AudioFocusListener, which
 * posts a UiUpdateTask to the given Handler, so the work runs on that handler's thread. Within
 * this class, focusState and volumeMultiplier change only in the constructor and applyVolume.
 * applyVolume sends the scaled volume to the channel only when the multiplier actually changes.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {
    public final AudioFocusListener focusListener;
    public Channel.Dispatcher2 listener;
    public int focusState = 0;
    public final AudioManager audioManager;
    public float volumeMultiplier = 1.0f;

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;

        public AudioFocusListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            UiUpdateTask runnable = new UiUpdateTask(focusChange, 0, AudioFocusManager.this);
            Handler handler = this.handler;
            handler.post(runnable);
        }
    }

    public AudioFocusManager(Context context, Handler handler, Channel.Dispatcher2 player) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        // Fails fast with NullPointerException when the application context returns no audio
        // service.
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.listener = player;
        this.focusListener = new AudioFocusListener(handler);
        this.focusState = 0;
    }

    public final void abandonFocus() {
        // State 0 means no focus is tracked, so the call does nothing then. Below API 26 the
        // listener-based abandonAudioFocus is used, and on every level the state is reset to 0
        // through applyVolume.
        if (this.focusState != 0) {
            if (DeviceUtil.SDK_INT < 26) {
                this.audioManager.abandonAudioFocus(this.focusListener);
            }
            applyVolume(0);
        }
    }

    public final void sendPlayerCommand(int command) {
        Channel.Dispatcher2 player = this.listener;
        if (player != null) {
            Channel channel = player.channel;
            boolean playing = channel.isPlaying();
            // The second argument is 1 when the channel is not playing or the command is 1, else
            // 2. For example, a playing channel with command 0 gives 2.
            channel.updatePlayerState(command, (!playing || command == 1) ? 1 : 2, playing);
        }
    }

    public final void applyVolume(int state) {
        if (this.focusState != state) {
            this.focusState = state;
            // Duck the volume while focus is lost transiently with ducking allowed
            float multiplier = state == 3 ? 0.2f : 1.0f;
            // Example: moving from state 3 to state 1 changes the multiplier from 0.2 to 1.0 and
            // sends baseVolume times channel.audioFocusManager.volumeMultiplier. Moving from 1 to
            // 2 keeps 1.0 and sends nothing.
            if (this.volumeMultiplier != multiplier) {
                this.volumeMultiplier = multiplier;
                Channel.Dispatcher2 player = this.listener;
                if (player != null) {
                    Channel channel = player.channel;
                    channel.sendCommand(1, 2, Float.valueOf(channel.baseVolume * channel.audioFocusManager.volumeMultiplier));
                }
            }
        }
    }

    /**
     * The command is ignored: focus is always dropped first, then the method returns 1 when
     * playWhenReady is true, otherwise -1.
     */
    public final int handleCommand(int command, boolean playWhenReady) {
        abandonFocus();
        return playWhenReady ? 1 : -1;
    }
}
