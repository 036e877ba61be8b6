/*
 * Declares a config option keyed "camerax.core.useCaseEventCallback" together with a getter for
 * its value.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;

public interface UseCaseEventCallback extends androidx.camera.core.impl.o {

    public static final androidx.camera.core.impl.a CALLBACK_OPTION = Config.a.a(UseCase.b.class, "camerax.core.useCaseEventCallback");

    UseCase.b getUseCaseEventCallback();
}
