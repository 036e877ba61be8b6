/*
 * Declares a nested callback that receives a boolean playback state change.
 */
package unnamed;

public interface PlaybackStateListener extends PlayerComponent {

    interface ChangeListener {
        void onChanged(boolean playbackState);
    }
}
