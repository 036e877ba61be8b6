// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** A camera's request for a surface of a given resolution to draw preview frames on. */
public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /**
     * Hands the camera its surface. A request takes one surface: a later one is reported back at
     * once, on [executor], as already provided. This stand-in draws no frames into it.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        synchronized (this) {
            if (this.surface == null) {
                this.surface = surface;
                return;
            }
        }
        executor.execute(() -> resultListener.accept(new Result(Result.RESULT_SURFACE_ALREADY_PROVIDED, surface)));
    }

    /** What became of a provided surface. */
    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 2;

        private final int resultCode;
        private final Surface surface;

        public Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
