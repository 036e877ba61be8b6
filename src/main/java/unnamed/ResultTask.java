/*
 * Works out a result code and an optional PendingIntent and hands them to the subclass's onResult,
 * after calling callbacks.B(1, null). With requestCode 0 the outcome depends on isResolvable: if
 * it returns false, the result carries code 8 and no intent, and if it returns true, nothing
 * happens at all. Any other code is passed through with the "pendingIntent" entry from extras, or
 * with null when extras is absent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ResultTask extends pm4
{
    public final gf callbacks;
    public final int requestCode;
    public final Bundle extras;

    public ResultTask(final gf callbacks, final int requestCode, final Bundle extras) {
        super(callbacks);
        this.callbacks = callbacks;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    @Override
    public final void a() {
        if (this.requestCode == 0) {
            if (!this.isResolvable()) {
                this.callbacks.B(1, null);
                this.onResult(new zz(8, null));
            }
            return;
        }
        this.callbacks.B(1, null);
        final Bundle extras = this.extras;
        PendingIntent pendingIntent;
        if (extras != null) {
            pendingIntent = (PendingIntent)extras.getParcelable("pendingIntent");
        }
        else {
            pendingIntent = null;
        }
        this.onResult(new zz(this.requestCode, pendingIntent));
    }
    
    public abstract boolean isResolvable();
    
    public abstract void onResult(final zz result);
}
