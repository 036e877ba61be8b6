/*
 * Encoder singleton for NonComparableKey values. Its static block builds three single-entry maps
 * from EncodedMessage2 to protobuf annotations with tags 3, 4 and 5, and passes each one through
 * unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class OcrComponentRegistrar implements Encoder {
    public static final OcrComponentRegistrar instance = new OcrComponentRegistrar();

    @Override
    public final void encode(Object value, Object output) {
        NonComparableKey ocrCandidate = (NonComparableKey) value;
        throw null;
    }

    static {
        Class cls = EncodedMessage2.class;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls, new ProtobufAnnotation(3, zzah.DEFAULT)));
        Class cls2 = EncodedMessage2.class;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls2, new ProtobufAnnotation(4, zzah.DEFAULT)));
        Class cls3 = EncodedMessage2.class;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls3, new ProtobufAnnotation(5, zzah.DEFAULT)));
    }
}
