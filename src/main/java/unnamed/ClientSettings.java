/*
 * Immutable settings copied out of a ClientSettingsBuilder. Each of the three builder fields is
 * cast to its concrete type, so a builder holding a value of another type makes the constructor
 * throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zziv;

public final class ClientSettings {
    public final ModelInfo modelInfo;
    public final zziv commonInfo;
    public final ConfigOptions configOptions;

    public ClientSettings(ClientSettingsBuilder builder) {
        this.modelInfo = (ModelInfo) builder.modelInfo;
        this.commonInfo = (zziv) builder.commonInfo;
        this.configOptions = (ConfigOptions) builder.configOptions;
    }
}
