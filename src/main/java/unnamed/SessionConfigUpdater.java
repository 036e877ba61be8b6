/*
 * Rebuilds the session config of one of two use case types, chosen by kind, for the camera id,
 * config and size captured when it was created. The rebuild happens only if the use case's b()
 * equals that camera id. Kind 0 also checks the main thread first, calls a() on surface o and
 * clears o, and calls c() on l_2. Other kinds skip those steps. In both branches the result of
 * p(...).a() is stored in k, and then h() is called.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.Objects;

public final class SessionConfigUpdater implements SessionConfig.c {
    public final int kind;
    public final UseCase useCase;
    public final String cameraId;
    public final Object config;
    public final Size size;

    public SessionConfigUpdater(UseCase useCase, String cameraId, Object config, Size size, int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.size = size;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                UseCase useCase = this.useCase;
                androidx.camera.core.g surfaceUseCase = (androidx.camera.core.g) useCase;
                androidx.camera.core.impl.h surfaceConfig = (androidx.camera.core.impl.h) config;
                ViewFinder.checkMainThread();
                DeferrableSurface surface = surfaceUseCase.o;
                // o is set to null after a() is called, so a later run finds no surface and skips
                // this step.
                if (surface != null) {
                    surface.a();
                    surfaceUseCase.o = null;
                }
                surfaceUseCase.l_2.c();
                // A null a() counts as a different camera, and nothing is rebuilt. Objects.equals
                // handles a null cameraId without throwing.
                boolean isCurrentCamera = surfaceUseCase.a() == null ? false : Objects.equals(cameraId, surfaceUseCase.b());
                if (isCurrentCamera) {
                    surfaceUseCase.k = surfaceUseCase.p(cameraId, surfaceConfig, size).a();
                    surfaceUseCase.h();
                }
                break;
            default:
                UseCase defaultUseCase = this.useCase;

                androidx.camera.core.i plainUseCase = (androidx.camera.core.i) defaultUseCase;
                androidx.camera.core.impl.n plainConfig = (androidx.camera.core.impl.n) config;
                // This branch uses the same camera match test as kind 0, without any surface or
                // main thread step.
                boolean matchesCamera = plainUseCase.a() == null ? false : Objects.equals(cameraId, plainUseCase.b());
                if (matchesCamera) {
                    plainUseCase.k = plainUseCase.p(cameraId, plainConfig, size).a();
                    plainUseCase.h();
                }
                break;
        }
    }
}
