/*
 * Provides one shared encoder instance, INSTANCE. Class initialisation makes six calls that pair
 * EncodedMessage2 with ProtobufAnnotation numbers 1 through 6, each using zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ConverterRegistry implements Encoder {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(6, zzah.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        // The value is cast to MessageWriter first, so a value of any other type fails here with
        // ClassCastException.
        MessageWriter message = (MessageWriter) value;
        throw null;
    }
}
