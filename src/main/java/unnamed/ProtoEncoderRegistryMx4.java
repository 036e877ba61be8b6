/*
 * Singleton PayloadEncoder for LogEntry values, reached through INSTANCE. Its static initializer
 * runs once, when the class first loads, and builds unmodifiable ProtoTag maps for field tags 1, 2
 * and 3, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderRegistryMx4 implements PayloadEncoder {
    public static final ProtoEncoderRegistryMx4 INSTANCE = new ProtoEncoderRegistryMx4();

    // Property maps for tags 1 to 3, each with the default integer encoding
    static {
        MapUtils.unmodifiable(MapUtils.of(ProtoTag.class, new ProtoTagImpl(1, zzfd.DEFAULT)));
        MapUtils.unmodifiable(MapUtils.of(ProtoTag.class, new ProtoTagImpl(2, zzfd.DEFAULT)));
        MapUtils.unmodifiable(MapUtils.of(ProtoTag.class, new ProtoTagImpl(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails here with a ClassCastException.
        LogEntry entry = (LogEntry) value;
        throw null;
    }
}
