/*
 * Serves CameraX shutdown in two roles: as a Function it returns the held CameraX, and as a future
 * resolver e() acts by mode. Mode 1 schedules a task on the default executor while holding
 * CameraX's static lock. Any other mode releases every camera in the registry. It then completes
 * the completer once the pending release finishes.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collection;

public final class CameraXShutdownCallback implements Function, CallbackToFutureAdapter.b {
    public final int mode;
    public final CameraX cameraX;

    public CameraXShutdownCallback(CameraX cameraX, int i) {
        this.mode = i;
        this.cameraX = cameraX;
    }

    private String shutdown(CallbackToFutureAdapter.a completer) {
        CameraX cameraX = this.cameraX;
        synchronized (CameraX.m) {
            CameraX.p.c(new androidx.camera.core.c(cameraX, completer), BaseHeaderItem.defaultExecutor());
            return "CameraX shutdown";
        }
    }

    @Override
    public Object apply(Object obj) {
        return this.cameraX;
    }

    @Override
    public String e(CallbackToFutureAdapter.a completer) {
        switch (this.mode) {
            case 1:
                return shutdown(completer);
            default:
                CameraX cameraX2 = this.cameraX;
                CameraRegistry registry = cameraX2.a;
                ListenableResult pending;
                // Under the registry lock an existing pendingInit is reused, so repeated calls
                // share one future; with no cameras and nothing pending, an already completed
                // result stands in.
                synchronized (registry.lock) {
                    pending = registry.pendingInit;
                    if (registry.cameras.isEmpty()) {
                        if (pending == null) {
                            pending = ImmediateResults.Completed.INSTANCE;
                        }
                    } else {
                        // Release every camera and remember them until they are released
                        if (pending == null) {
                            pending = CallbackToFutureAdapter.a(new ReleaseResolver(registry, 7));
                            registry.pendingInit = pending;
                        }
                        // Cameras join the unavailable set before the map is cleared, and each
                        // camera's a() future gets a mode-13 listener holding the registry and
                        // that camera.
                        registry.unavailableCameras.addAll(registry.cameras.values());
                        for (CameraInternal internal : (Collection<CameraInternal>) registry.cameras.values()) {
                            internal.a().addListener(new TaskRunnable4(13, registry, internal), BaseHeaderItem.defaultExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // Registered outside the lock, a listener holding cameraX and the completer runs
                // on cameraX's d executor when pending completes; the returned strings only label
                // the future.
                pending.addListener(new TaskRunnable4(14, cameraX2, completer), cameraX2.d);
                return "CameraX shutdownInternal";
        }
    }
}
