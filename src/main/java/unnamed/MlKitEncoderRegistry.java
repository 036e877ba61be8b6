/*
 * Holds one shared MessageEncoder instance whose encode takes an EncodedEvent. Loading the class
 * builds three unmodifiable single-entry maps that tie EncodedMessage2 to protobuf field
 * annotations.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class MlKitEncoderRegistry implements MessageEncoder {
    public static final MlKitEncoderRegistry INSTANCE = new MlKitEncoderRegistry();

    static {
        // The three maps differ only in their tag, 1, 2 and 3, and all use zzah.DEFAULT as the
        // second argument.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodedEvent event = (EncodedEvent) obj;
        throw null;
    }
}
