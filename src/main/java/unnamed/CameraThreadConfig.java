/*
 * Declares BACKGROUND_EXECUTOR_OPTION, a CameraX config option typed to Executor and stored under
 * the id camerax.core.thread.backgroundExecutor.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface CameraThreadConfig extends androidx.camera.core.impl.o {
    androidx.camera.core.impl.a BACKGROUND_EXECUTOR_OPTION = Config.a.a(Executor.class, "camerax.core.thread.backgroundExecutor");
}
