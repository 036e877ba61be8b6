/*
 * Singleton PropertyEncoder for ProtoRecord values; its static initializer builds three
 * unmodifiable property maps, one each for fields 1, 2 and 3, all with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoRecordEncoder implements PropertyEncoder {
    public static final ProtoRecordEncoder INSTANCE = new ProtoRecordEncoder();

    // Property maps for proto tags 1 to 3
    static {
        // The maps differ only in their tag number, and each is built separately once, when the
        // class is loaded.
        PropertyMaps.unmodifiable(PropertyMaps.of(ProtoTag.class, new ProtoTagValue(1, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(ProtoTag.class, new ProtoTagValue(2, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(ProtoTag.class, new ProtoTagValue(3, zzfd.DEFAULT)));
    }

    @Override
    public final void configure(final Object value, final Object context) {
        // The value is cast to ProtoRecord, so any other type raises ClassCastException.
        ProtoRecord record = (ProtoRecord) value;
        throw null;
    }
}
