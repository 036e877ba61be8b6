/*
 * TaskBase that tears down parts of an InAppReviewConnection, with the branch chosen by classId.
 * Id 0 unbinds from the service when a binder is held, clears the binder, the listener and the
 * bound flag, and then calls notifyBinderDied in every case. Any other id unlinks the connection's
 * death recipient from its binder and clears the binder and the bound flag.
 */
package unnamed;

public final class ServiceTeardownTask extends TaskBase {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object val$connection;

    public /* synthetic */ ServiceTeardownTask(Object connection, int classId) {
        super();
        this.classId = classId;
        this.val$connection = connection;
    }

    @Override // unnamed.TaskBase
    public final void runTask() {
        int classId = this.classId;
        Object connection = this.val$connection;
        switch (classId) {
            case 0:
                InAppReviewConnection inAppReviewConnection = (InAppReviewConnection) connection;
                // Without a binder there is nothing to unbind, so the state is left as is.
                if (inAppReviewConnection.binder != null) {
                    inAppReviewConnection.client.log("Unbind from service.");
                    inAppReviewConnection.context.unbindService(inAppReviewConnection.listener);
                    inAppReviewConnection.bound = false;
                    inAppReviewConnection.binder = null;
                    inAppReviewConnection.listener = null;
                }
                // Runs even when no binder was held.
                inAppReviewConnection.notifyBinderDied();
                return;
            default:
                InAppReviewConnection listenerConnection = ((ServiceListener) connection).connection;
                listenerConnection.client.log("unlinkToDeath");
                // Requires binder to be non-null, since it is used here without a check.
                listenerConnection.binder.asBinder().unlinkToDeath(listenerConnection.deathRecipient, 0);
                listenerConnection.binder = null;
                listenerConnection.bound = false;
                return;
        }
    }
}
