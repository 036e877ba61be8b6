/*
 * Camera capture callback that ignores every event: a, b and c all return without acting.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class NoOpCameraCallback extends kn {
    @Override
    public final void a() {
    }

    @Override
    public final void b(nm result) {
    }

    @Override
    public final void c(CameraCaptureFailure failure) {
    }
}
