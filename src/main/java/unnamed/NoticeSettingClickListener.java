/*
 * Handles two buttons on a notice-settings screen. Mode 0 opens the system app-details page for
 * this app; any other mode asks the view model to load the notice settings again.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingFragment;

public final class NoticeSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final NoticeSettingFragment fragment;

    public NoticeSettingClickListener(NoticeSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        NoticeSettingFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Any exception is swallowed and the click is ignored, for example when no
                // activity handles the intent or when requireContext finds the fragment detached.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package URI built from the current package name points the settings page
                    // at this app.
                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.startActivity(intent, null);
                } catch (Exception ignored) {
                }
                return;
            default:
                fragment.getViewModel().getNoticeSetting();
        }
    }
}
