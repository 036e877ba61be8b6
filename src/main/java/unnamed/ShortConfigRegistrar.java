/*
 * Encoder singleton for ShortConfigMessage values, built like ConfigRegistrar but with only four
 * tags, 1 to 4, in DEFAULT mode. encode casts its first argument to ShortConfigMessage first, so
 * any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ShortConfigRegistrar implements Encoder {
    public static final ShortConfigRegistrar INSTANCE = new ShortConfigRegistrar();

    static {
        zzah defaultMode = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, defaultMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ShortConfigMessage message = (ShortConfigMessage) obj;
        throw null;
    }
}
