/*
 * Singleton `MessageEncoder` whose class initializer builds a `ProtoTag` descriptor map holding
 * field number 1 with the default encoding, then freezes it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeEntryEncoder
        implements MessageEncoder {
    public static final BarcodeEntryEncoder INSTANCE = new BarcodeEntryEncoder();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        zzfd encoding = zzfd.DEFAULT;
        DescriptorMaps.freeze(DescriptorMaps.of(tagType, new ProtoTagValue(1, encoding)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw null;
    }
}
