/*
 * Binder interface with one call that delivers a GmsCallbackRequest together with a
 * CallbackListener.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback6 extends IInterface {

    void notifyResult(GmsCallbackRequest request, CallbackListener listener);
}
