/*
 * Provides one shared Encoder instance whose static initializer builds seven single-entry maps,
 * each from EncodedMessage2 to a protobuf annotation with field number 1 through 7 and the DEFAULT
 * encoding, each passed through unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class FieldSchemaRegistry implements Encoder {
    public static final FieldSchemaRegistry INSTANCE = new FieldSchemaRegistry();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(6, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(7, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be a MessageType2; any other type fails at this cast with a
        // ClassCastException.
        MessageType2 message = (MessageType2) obj;
        throw null;
    }
}
