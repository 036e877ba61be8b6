/*
 * Builds one shared ProtoEncoderRegistry when the class loads, mapping seven model classes to
 * their encoder singletons, and declares an abstract method that returns a PayloadHolder.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class EncoderConfigRegistry {
    public static final ProtoEncoderRegistry config;

    static {
        HashMap map = new HashMap();
        // map2 is never added to, so each remove on it finds nothing and the registry's second
        // table starts empty.
        HashMap map2 = new HashMap();
        map.put(EncoderConfigRegistry.class, EncoderConfigRegistryEncoder.INSTANCE);
        map2.remove(EncoderConfigRegistry.class);
        map.put(PayloadHolder.class, PayloadHolderEncoder.INSTANCE);
        map2.remove(PayloadHolder.class);
        map.put(TimeWindowMetrics.class, TimeWindowMetricsEncoder.INSTANCE);
        map2.remove(TimeWindowMetrics.class);
        map.put(DroppedEventsBatch.class, LogEventEncoder.INSTANCE);
        map2.remove(DroppedEventsBatch.class);
        map.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        map2.remove(LogEventDropped.class);
        map.put(ValueWrapper2.class, StorageMetricsEncoder.INSTANCE);
        map2.remove(ValueWrapper2.class);
        map.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        map2.remove(GlobalMetrics.class);
        // Both maps are copied into new HashMaps, so later changes to map or map2 do not reach the
        // registry; FALLBACK_ENCODER is passed as the third argument.
        config = new ProtoEncoderRegistry(new HashMap(map), new HashMap(map2), ProtoEncoderRegistry.Builder.FALLBACK_ENCODER);
    }

    public abstract PayloadHolder getEncoder();
}
