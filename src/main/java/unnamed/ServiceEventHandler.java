/*
 * Passes task outcomes to the event sink held by the callbacks. onResult forwards the result it
 * gets unchanged. isResolvable sends ServiceResult.EMPTY to the same sink and always reports true.
 */
package unnamed;

public final class ServiceEventHandler extends ResultTask {
    public final Callbacks callbacks;

    public ServiceEventHandler(Callbacks helper, int code) {
        super(helper, code, null);
        this.callbacks = helper;
    }

    @Override // unnamed.ResultTask
    public final void onResult(ServiceResult result) {
        GoogleServiceableHandler googleServiceableHandler = this.callbacks.eventSink;
        googleServiceableHandler.handle(result);
        System.currentTimeMillis();
    }

    @Override // unnamed.ResultTask
    public final boolean isResolvable() {
        GoogleServiceableHandler googleServiceableHandler = this.callbacks.eventSink;
        googleServiceableHandler.handle(ServiceResult.EMPTY);
        return true;
    }
}
