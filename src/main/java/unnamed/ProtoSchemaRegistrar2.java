/*
 * Provides one shared Encoder whose static initializer builds three single-entry maps from
 * EncodedMessage2 to protobuf annotations numbered 1 to 3 with DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoSchemaRegistrar2 implements Encoder {
    public static final ProtoSchemaRegistrar2 INSTANCE = new ProtoSchemaRegistrar2();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any first argument other than a MessageTypeB fails at this cast.
        MessageTypeB message = (MessageTypeB) obj;
        throw null;
    }
}
