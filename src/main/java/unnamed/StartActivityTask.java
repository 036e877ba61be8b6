/*
 * DeferredAction that, when executed, launches the stored intent through the host for a result
 * with request code 2; a null intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityTask extends DeferredAction {
    public final Intent intent;
    public final LifecycleHost launcher;

    public StartActivityTask(Intent intent, LifecycleHost lifecycleHost) {
        this.intent = intent;
        this.launcher = lifecycleHost;
    }

    @Override // unnamed.DeferredAction
    public final void execute() {
        if (this.intent != null) {
            this.launcher.startActivityForResult(this.intent, 2);
        }
    }
}
