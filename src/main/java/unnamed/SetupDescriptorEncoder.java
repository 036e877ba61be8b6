/*
 * MessageEncoder singleton for SetupDescriptor objects. Its static block builds five unmodifiable
 * single-entry maps, each binding ProtobufTag to a ProtobufTagImpl with zzfd.DEFAULT and a tag
 * number from 1 to 5.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SetupDescriptorEncoder implements MessageEncoder {
    public static final SetupDescriptorEncoder INSTANCE = new SetupDescriptorEncoder();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(1, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(2, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(3, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(4, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The cast comes first, so an argument of another type fails with ClassCastException.
        final SetupDescriptor desc = (SetupDescriptor) obj;
        throw null;
    }
}
