/*
 * Singleton encoder whose class loading annotates EncodedMessage2 with ProtobufAnnotation(1,
 * zzah.DEFAULT) and registers the result with DescriptorHelpers. This happens once per class load.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoEncoder implements ValueEncoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        Class<EncodedMessage2> annotationType = EncodedMessage2.class;
        zzah intEncoding = zzah.DEFAULT;
        DescriptorHelpers.register(DescriptorHelpers.annotate(annotationType, new ProtobufAnnotation(1, intEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueWriter writer = (ValueWriter) value;
        throw null;
    }
}
