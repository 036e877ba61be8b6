/*
 * Singleton `MessageEncoder` whose class initializer builds three `ProtoTag` descriptor maps, for
 * field numbers 1, 2 and 3, each with the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeRecordEncoder
        implements MessageEncoder {
    public static final BarcodeRecordEncoder INSTANCE = new BarcodeRecordEncoder();

    static {
        // Each field number gets its own map, created and frozen in turn.
        Class<ProtoTag> tagType = ProtoTag.class;
        zzfd encoding1 = zzfd.DEFAULT;
        DescriptorMaps.freeze(DescriptorMaps.of(tagType, new ProtoTagValue(1, encoding1)));
        Class<ProtoTag> tagType2 = ProtoTag.class;
        zzfd encoding2 = zzfd.DEFAULT;
        DescriptorMaps.freeze(DescriptorMaps.of(tagType2, new ProtoTagValue(2, encoding2)));
        Class<ProtoTag> tagType3 = ProtoTag.class;
        zzfd encoding3 = zzfd.DEFAULT;
        DescriptorMaps.freeze(DescriptorMaps.of(tagType3, new ProtoTagValue(3, encoding3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw null;
    }
}
