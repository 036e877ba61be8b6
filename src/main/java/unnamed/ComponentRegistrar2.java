/*
 * Exposes one shared MessageEncoder. Its static block builds three single-entry maps, each pairing
 * EncodedMessage2 with a ProtobufAnnotation for field numbers 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ComponentRegistrar2 implements MessageEncoder {

    public static final ComponentRegistrar2 INSTANCE = new ComponentRegistrar2();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(final Object message, final Object writer) {
        // The message must be an EncodableMessage, or the cast throws ClassCastException.
        final EncodableMessage encodable = (EncodableMessage) message;
        throw null;
    }
}
