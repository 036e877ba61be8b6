/*
 * GmsRequest that carries a Callbacks reference and a callback type, built with the IGmsCallbacks
 * interface name and the constant 4.
 */
package unnamed;

public final class GmsCallbackRequest extends GmsRequest {
    public Callbacks callbacks;
    public final int callbackType;

    public GmsCallbackRequest(Callbacks callbacks, int callbackType) {
        super("com.google.android.gms.common.internal.IGmsCallbacks", 4);
        this.callbacks = callbacks;
        this.callbackType = callbackType;
    }
}
