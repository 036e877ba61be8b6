/*
 * Singleton encoder whose static initializer builds two property descriptors of type
 * ProtoFieldTag, with tags 1 and 2, both using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderRegistry3 implements Encoder {
    public static final ProtoEncoderRegistry3 INSTANCE = new ProtoEncoderRegistry3();

    static {
        DescriptorHelper.build(DescriptorHelper.property(ProtoFieldTag.class, new ProtoFieldTagImpl(1, zzfd.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.property(ProtoFieldTag.class, new ProtoFieldTagImpl(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncodedMessage message = (EncodedMessage) value;
        throw null;
    }
}
