// Stand-in for CameraX's MutableOptionsBundle (androidx.camera.core.impl; CameraX is not served
// here): an OptionsBundle that options can be inserted into. Only the members the app calls.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(Map<Option<?>, Map<OptionPriority, Object>> options) {
        super(options);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new LinkedHashMap<>());
    }

    /** A mutable copy of config's options with their priorities. */
    public static MutableOptionsBundle from(Config config) {
        return new MutableOptionsBundle(new LinkedHashMap<>(OptionsBundle.from(config).options));
    }

    /** Stores value for option at priority, replacing a value stored at that priority. */
    public <T> void insertOption(Option<T> option, OptionPriority priority, T value) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            values = new TreeMap<>();
            options.put(option, values);
        }
        values.put(priority, value);
    }
}
