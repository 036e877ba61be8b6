/*
 * Handles clicks on the media player screen: actions 0 and 1 both perform a back press on the host
 * activity, and any other action opens the player's more-options dialog for the current video.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.eltator.mediaplayer.MediaPlayerFragment;
import com.eltator.mediaplayer.PlayerMoreDialog;

public final class PlayerMoreClickListener implements View.OnClickListener {
    public final int actionId;
    public final MediaPlayerFragment fragment;

    public PlayerMoreClickListener(MediaPlayerFragment mediaPlayerFragment, int i) {
        this.actionId = i;
        this.fragment = mediaPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        MediaPlayerFragment mediaPlayerFragment = this.fragment;
        switch (i) {
            case 0: {
                ComponentActivity activity = mediaPlayerFragment.getActivity();
                // getActivity is null while the fragment is detached, so the back press is skipped
                // then.
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            }
            case 1: {
                ComponentActivity activity = mediaPlayerFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            }
            default:
                // requireContext throws if the fragment is not attached, unlike the null check
                // used by the back actions.
                Context context = mediaPlayerFragment.requireContext();
                PlayerMoreDialog playerMoreDialog = new PlayerMoreDialog();
                Bundle bundle = new Bundle();
                String str = mediaPlayerFragment.getVideoUrl();
                // The current video URL is passed in the dialog's arguments under the key "URL".
                bundle.putString("URL", str);
                playerMoreDialog.setArguments(bundle);
                playerMoreDialog.showFromContext(context);
                break;
        }
    }
}
