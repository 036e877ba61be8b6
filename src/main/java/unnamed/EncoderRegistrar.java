/*
 * Provides a singleton ValueEncoder whose class initializer builds three FieldTag descriptors
 * numbered 1, 2 and 3, each with zzfd.DEFAULT, without keeping the results. encode casts its value
 * to EncodedMessage and then throws, so it never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EncoderRegistrar implements ValueEncoder {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        DescriptorBuilders.build(DescriptorBuilders.withProperty(FieldTag.class, new FieldTagValue(1, zzfd.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(FieldTag.class, new FieldTagValue(2, zzfd.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(FieldTag.class, new FieldTagValue(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncodedMessage message = (EncodedMessage) value;
        throw null;
    }
}
