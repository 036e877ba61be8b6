/*
 * Fans out each camera device state event to a list of callbacks in list order, dropping any
 * InternalStateCallback instances given at construction.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CompositeStateCallback extends CameraDevice.StateCallback {

    /**
     * Filled from the constructor argument, so later changes to the caller's list are not seen;
     * this list is public and can still be changed directly.
     */
    public final ArrayList<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CompositeStateCallback(ArrayList<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback callback : callbacks) {
            if (!(callback instanceof InternalStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : this.callbacks) {
            callback.onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : this.callbacks) {
            callback.onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        // The error code is passed unchanged to every listener.
        for (CameraDevice.StateCallback callback : this.callbacks) {
            callback.onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : this.callbacks) {
            callback.onOpened(cameraDevice);
        }
    }
}
