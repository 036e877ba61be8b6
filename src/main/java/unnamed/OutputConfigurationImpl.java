/*
 * Holds a camera2 OutputConfiguration for CameraOutputConfigHolder, either built from a Surface or
 * passed in as an Object. getConfiguration checks the stored value's type before returning it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationImpl extends CameraOutputConfigHolder {
    public OutputConfigurationImpl(Surface surface) {
        super(new OutputConfiguration(surface));
    }

    @Override
    public final void release() {
    }

    @Override
    public final Object getConfiguration() {
        Object obj = this.configuration;
        // A stored object that isn't an OutputConfiguration fails ListUtils2.checkArgument.
        ListUtils2.checkArgument(obj instanceof OutputConfiguration);
        return obj;
    }

    public OutputConfigurationImpl(Object outputConfiguration) {
        super(outputConfiguration);
    }
}
