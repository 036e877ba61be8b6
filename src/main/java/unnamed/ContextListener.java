/*
 * Callback that holds a Context and hands it to a VersionManager update call when run.
 */
package unnamed;

import android.content.Context;

public final class ContextListener implements ProviderEntry.Callback {
    public final Context context;

    public ContextListener(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ((VersionManager) null).update(context);
    }
}
