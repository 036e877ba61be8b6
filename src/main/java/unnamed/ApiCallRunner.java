/*
 * Runs one queued API call against a connected client and reports every outcome back to the
 * wrapped call as a Status. runApi invokes the call's h with the client: remote failures become
 * status code 8, and other runtime exceptions go through onException and become code 10. setResult
 * records the call as pending in a ResultTracker and then attaches a remover to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallRunner extends QueuedApiCall {
    public final ApiMethodCall taskSource;

    public ApiCallRunner(ApiMethodCall taskSource) {
        super(1);
        this.taskSource = taskSource;
    }


    @Override
    public final void onResultStatus(Status status) {
        // An IllegalStateException raised while reporting the status is logged rather than
        // propagated.
        try {
            this.taskSource.i(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(Exception e) {
        // The message joins the exception's simple class name and its localized message, separated
        // by a colon.
        Status status = new Status(10, StringUtils2.concat(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()), null, null);
        try {
            this.taskSource.i(status);
        } catch (IllegalStateException e2) {
            Log.w("ApiCallRunner", "Exception reporting failure", e2);
        }
    }

    @Override
    public final void runApi(ConnectionCallbacks connectionCallbacks) throws DeadObjectException {
        try {
            com.google.android.gms.common.api.internal.a taskApiCall = this.taskSource;
            com.google.android.gms.common.api.a.f anyClient = connectionCallbacks.client;
            try {
                taskApiCall.h(anyClient);
            } catch (DeadObjectException e) {
                taskApiCall.i(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                taskApiCall.i(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            onException(e3);
        }
    }

    @Override
    public final void setResult(ResultTracker tracker, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        Map map = tracker.pendingCalls;
        ApiMethodCall call = this.taskSource;
        map.put(call, valueOf);
        call.a(new PendingResultRemover(tracker, call));
    }
}
