/*
 * Wraps a fragment activity so callers can ask it to rebuild its options menu.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    public final FragmentActivity host;

    public ActivityHolder(FragmentActivity host) {
        this.host = host;
    }

    public final void notifyActivity() {
        host.supportInvalidateOptionsMenu();
    }
}
