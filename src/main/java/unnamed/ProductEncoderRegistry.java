/*
 * Singleton Encoder whose class initialization builds protobuf-tagged field descriptors for
 * EncodedMessage2 through PreconditionUtils. encode casts its first argument to EncodedValue, so
 * any other type fails there with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProductEncoderRegistry implements Encoder {
    /**
     * Initialized before the static block below, and both run during class initialization.
     */
    public static final ProductEncoderRegistry INSTANCE = new ProductEncoderRegistry();

    // Builds the field descriptors for tags 1 to 3; the results are not kept.
    static {
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodedValue value = (EncodedValue) obj;
        throw null;
    }
}
