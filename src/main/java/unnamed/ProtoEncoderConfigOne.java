/*
 * Singleton encoder for EncoderContext3 values. Loading the class builds proto field properties
 * for field numbers 1 and 2 with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderConfigOne implements Encoder {
    public static final ProtoEncoderConfigOne INSTANCE = new ProtoEncoderConfigOne();

    static {
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(1, zzfd.DEFAULT)));
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) {
        // Inputs of any other type fail this cast with ClassCastException before reaching the
        // throw.
        EncoderContext3 value = (EncoderContext3) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
