/*
 * Singleton PropertyEncoder for ProtoEntry values; its static initializer builds an unmodifiable
 * property map that tags field 1 with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEntryEncoder implements PropertyEncoder {
    public static final ProtoEntryEncoder INSTANCE = new ProtoEntryEncoder();

    // Property map for proto tag 1
    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(ProtoTag.class, new ProtoTagValue(1, zzfd.DEFAULT)));
    }

    @Override
    public final void configure(final Object value, final Object context) {
        // The value is cast to ProtoEntry, so any other type raises ClassCastException.
        ProtoEntry entry = (ProtoEntry) value;
        throw null;
    }
}
