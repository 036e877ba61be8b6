package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    public final FragmentActivity.a host;

    public ActivityHolder(FragmentActivity.a host) {
        this.host = host;
    }

    public final void notifyActivity() {
        host.e.P();
    }
}
