/*
 * MessageEncoder singleton for SetupDescriptor2 objects, shaped like SetupDescriptorEncoder. The
 * static block builds five unmodifiable single-entry ProtobufTag maps for tags 1 through 5, each
 * with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SetupDescriptorEncoder2 implements MessageEncoder {
    public static final SetupDescriptorEncoder2 INSTANCE = new SetupDescriptorEncoder2();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(1, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(2, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(3, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(4, zzfd.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtobufTag.class, new ProtobufTagImpl(5, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Passing anything but a SetupDescriptor2 fails here with ClassCastException.
        SetupDescriptor2 setupDescriptor2 = (SetupDescriptor2) obj;
        throw null;
    }
}
