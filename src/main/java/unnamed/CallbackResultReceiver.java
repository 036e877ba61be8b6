/*
 * Bridges an Android ResultReceiver to a task: any result delivered on the given handler completes
 * the wrapped completion source with null, whatever the result code or bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class CallbackResultReceiver extends ResultReceiver {
    public final TaskCompletionWrapper callback;

    public CallbackResultReceiver(Handler handler, TaskCompletionWrapper taskCompletionWrapper) {
        super(handler);
        this.callback = taskCompletionWrapper;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        this.callback.completionSource.setResult((Object) null);
    }
}
