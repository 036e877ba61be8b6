/*
 * Forwards a configuration change or a new intent to the hosting FragmentActivity by calling a()
 * on its v field. The event object is only cast and never read.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public final class ActivityEventConsumer implements EventConsumer {
    public final FragmentActivity activity;

    /**
     * Picks the cast in accept: 0 treats the event as a Configuration and any other value as an
     * Intent. A mismatched object throws ClassCastException.
     */
    public final int kind;

    public ActivityEventConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = kind;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                fragmentActivity.v.a();
                return;
            default:
                Intent intent = (Intent) obj;
                fragmentActivity.v.a();
                return;
        }
    }
}
