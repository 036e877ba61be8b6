/*
 * Provides one shared Encoder instance. Loading the class builds five single-entry maps, each
 * keying EncodedMessage2 to a ProtobufAnnotation numbered 1 through 5 with zzah.DEFAULT, and makes
 * an unmodifiable copy of each.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class TransportEncoderRegistry implements Encoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the static block
     * below runs.
     */
    public static final TransportEncoderRegistry instance = new TransportEncoderRegistry();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // The first argument must be an EncodingContext, or the cast throws ClassCastException.
        EncodingContext encodingContext = (EncodingContext) obj;
        throw null;
    }
}
