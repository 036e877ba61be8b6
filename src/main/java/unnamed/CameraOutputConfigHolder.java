/*
 * Holds a camera2 OutputConfiguration inside an OutputConfigValue, which is kept as the superclass
 * value. The Surface constructor builds the configuration itself, while the Object constructor
 * stores whatever value it is given. getConfiguration unwraps the stored value.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class CameraOutputConfigHolder extends OutputConfigBase {
    public static final class OutputConfigValue {
        public final OutputConfiguration configuration;

        public OutputConfigValue(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigValue)) {
                return false;
            }
            // Two values are equal when their wrapped configurations are equal under
            // Objects.equals, which also treats two nulls as equal.
            return Objects.equals(this.configuration, ((OutputConfigValue) obj).configuration);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // XORs the configuration hash with 31, then multiplies by 31 through (h << 5) - h; a
            // configuration hash of 0 gives 31, then 992 - 31 = 961.
            int hash = this.configuration.hashCode() ^ 31;
            return (hash << 5) - hash;
        }
    }

    public CameraOutputConfigHolder(Surface surface) {
        super(new OutputConfigValue(new OutputConfiguration(surface)));
    }

    @Override // unnamed.OutputConfigBase
    public void release() {
        ((OutputConfigValue) this.value).getClass();
    }

    @Override // unnamed.OutputConfigBase
    public Object getConfiguration() {
        Object obj = this.value;
        // The Object constructor accepts any value, so this check comes before the cast below.
        ListUtils2.checkArgument(obj instanceof OutputConfigValue);
        return ((OutputConfigValue) obj).configuration;
    }

    public CameraOutputConfigHolder(Object obj) {
        super(obj);
    }
}
