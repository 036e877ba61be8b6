/*
 * Singleton Encoder. Its class setup pairs EncodedMessage2 with a ProtobufAnnotation built from 1
 * and zzah.DEFAULT. encode first casts its first argument to EncodedValue, which throws
 * ClassCastException for any other type.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ModelRegistrar implements Encoder {
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();

    static {
        Class<EncodedMessage2> messageClass = EncodedMessage2.class;
        zzah encoding = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.mapOf(messageClass, new ProtobufAnnotation(1, encoding)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        EncodedValue value = (EncodedValue) obj;
        throw null;
    }
}
