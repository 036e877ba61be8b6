/*
 * Broadcast receiver that acts only when the intent's data names com.google.android.gms. It clears
 * the held connection state, posts message 3 to that state's manager handler and dismisses the
 * held AlertDialog if it is showing. It then unregisters itself once.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public final class GmsInstallReceiver extends BroadcastReceiver {
    public final MultiKindHolder dialogHolder;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String packageName = null;

        if (data != null) {
            // For a package: URI the scheme-specific part is the package name; intents without
            // data leave it null and are ignored.
            packageName = data.getSchemeSpecificPart();
        }

        if ("com.google.android.gms".equals(packageName)) {
            ConnectionState state = ((ConnectionWrapper)this.dialogHolder.secondary).state;
            state.holder.set(null);

            Handler handler = ((LifecycleCallbackHandler)state).manager.handler;
            handler.sendMessage(handler.obtainMessage(3));

            Dialog dialog = (AlertDialog) this.dialogHolder.primary;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Clearing context under the lock means a second delivery finds null and skips
            // unregisterReceiver, which throws for a receiver that is no longer registered.
            synchronized (this) {
                Context registeredContext = this.context;
                if (registeredContext != null) {
                    registeredContext.unregisterReceiver(this);
                }
                this.context = null;
            }
        }
    }

    public GmsInstallReceiver(MultiKindHolder holderObj) {
        this.dialogHolder = holderObj;
    }
}
