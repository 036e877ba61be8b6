/*
 * Runnable that applies one use-case state change to a camera, chosen by mode: 0 marks it updated,
 * 1 inactive, and any other value active. Each branch logs the change and touches the camera's
 * use-case table. Entries are keyed by the use case's d() string followed by its hash code. Each
 * branch then calls the camera's A().
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;

import java.util.HashMap;

public final class CameraUseCaseTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or anything else.
     */
    public final int mode;
    public final Camera2CameraImpl camera;
    public final UseCase useCase;

    public CameraUseCaseTask(Camera2CameraImpl cameraImpl, UseCase useCase, int i) {
        this.mode = i;
        this.camera = cameraImpl;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Camera2CameraImpl camera3 = this.camera;
                UseCase useCase3 = this.useCase;
                camera3.p("Use case " + useCase3 + " UPDATED", (Throwable) null);
                // Key example: if d() gives "Preview" and hashCode is 42, the key is "Preview42",
                // so instances with equal d() differ while their hash codes differ.
                camera3.a.d(useCase3.d() + useCase3.hashCode(), useCase3.k);
                camera3.A();
                return;
            case 1:
                Camera2CameraImpl camera2 = this.camera;
                UseCase useCase2 = this.useCase;
                camera2.p("Use case " + useCase2 + " INACTIVE", (Throwable) null);
                camera2.a.c(useCase2.d() + useCase2.hashCode());
                camera2.A();
                return;
            default:
                Camera2CameraImpl camera = this.camera;
                UseCase useCase = this.useCase;
                androidx.camera.core.impl.p useCaseTable = camera.a;
                camera.p("Use case " + useCase + " ACTIVE", (Throwable) null);
                try {
                    String str = useCase.d() + useCase.hashCode();
                    SessionConfig sessionConfig = useCase.k;
                    HashMap hashMap = useCaseTable.b;
                    // Looks up this key; if no entry exists, one is built from the session config
                    // and stored before its c flag is set to true.
                    androidx.camera.core.impl.p.a attachInfo = (androidx.camera.core.impl.p.a) hashMap.get(str);
                    if (attachInfo == null) {
                        attachInfo = new androidx.camera.core.impl.p.a(sessionConfig);
                        hashMap.put(str, attachInfo);
                    }
                    attachInfo.c = true;
                    useCaseTable.d(useCase.d() + useCase.hashCode(), useCase.k);
                    camera.A();
                } catch (NullPointerException unused) {
                    camera.p("Failed to set already detached use case active", (Throwable) null);
                }
                return;
        }
    }
}
