/*
 * Singleton Encoder for MessageValue objects. Its static initializer runs once on class load and
 * builds four single-entry maps keyed by ProtoField.class, using the numbers 1 to 4 with
 * zzah.DEFAULT, each passed to PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class MessageEncoder implements Encoder {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<ProtoField> cls = ProtoField.class;
        zzah encoding = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls, new ProtobufAnnotation(1, encoding)));

        Class<ProtoField> cls2 = ProtoField.class;
        zzah encoding2 = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls2, new ProtobufAnnotation(2, encoding2)));

        Class<ProtoField> cls3 = ProtoField.class;
        zzah encoding3 = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls3, new ProtobufAnnotation(3, encoding3)));

        Class<ProtoField> cls4 = ProtoField.class;
        zzah encoding4 = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls4, new ProtobufAnnotation(4, encoding4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any argument that is not a MessageValue fails here with ClassCastException.
        MessageValue messageValue = (MessageValue) obj;
        throw null;
    }
}
