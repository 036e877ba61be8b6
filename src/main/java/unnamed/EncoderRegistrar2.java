/*
 * Shared Encoder. Its class setup builds three single-entry maps, each pairing EncodedMessage2
 * with a FieldTag numbered 1, 2 or 3 and zzah.DEFAULT, and passes each through
 * PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncoderRegistrar2 implements Encoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final EncoderRegistrar2 INSTANCE = new EncoderRegistrar2();

    public EncoderRegistrar2() {
    }

    static {
        Class<EncodedMessage2> messageClass = EncodedMessage2.class;
        zzah encoding = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(messageClass, new FieldTag(1, encoding)));
        Class<EncodedMessage2> messageClass2 = EncodedMessage2.class;
        zzah encoding2 = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(messageClass2, new FieldTag(2, encoding2)));
        Class<EncodedMessage2> messageClass3 = EncodedMessage2.class;
        zzah encoding3 = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(messageClass3, new FieldTag(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodedPayload payload = (EncodedPayload) obj;
        throw null;
    }
}
