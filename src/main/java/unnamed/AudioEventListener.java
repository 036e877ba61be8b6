/*
 * Declares callbacks for audio playback events: position advancing, session id, underrun,
 * skip-silence changes, audio format changes and decoder enable, initialize and disable. The
 * nested dispatcher forwards only the decoder-disabled event. It posts that event to the listener
 * on the thread of a given Handler.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioEventListener {

    void onPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioSessionId(int audioSessionId);

    void onUnderrun(
            int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onSkipSilenceChanged(boolean skipSilenceEnabled);

    void onDecoderEnabled(DecoderCounters counters);

    void onDecoderInitialized(
            long initializedTimestampMs,
            String decoderName,
            long initializationDurationMs);

    void onAudioFormatChanged(Format format);

    void onDecoderDisabled(DecoderCounters counters);

    /**
     * Dispatches events to a {@link AudioEventListener}.
     */
    final class EventDispatcher {
        public final AudioEventListener listener;
        public final Handler handler;

        /**
         * The handler may be null, in which case disabled() delivers nothing to the listener.
         */
        public EventDispatcher(Handler handler, AudioEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void disabled(DecoderCounters counters) {
            // Locking and releasing counters here and again inside the posted task orders writes
            // made under that monitor before the listener reads them on the handler thread.
            synchronized (counters) {
            }
            if (handler != null) {
                // The listener runs later on the handler's thread, not on the caller's thread, so
                // the counters may change before it reads them.
                handler.post(
                        () -> {
                            synchronized (counters) {
                            }
                            listener.onDecoderDisabled(counters);
                        });
            }
        }
    }
}
