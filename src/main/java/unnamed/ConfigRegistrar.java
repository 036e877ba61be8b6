/*
 * Encoder singleton for ConfigMessage values. The static block builds five single-entry maps, each
 * pairing EncodedMessage2.class with a ProtobufAnnotation in DEFAULT mode, with tags 1 to 5.
 * encode casts its first argument to ConfigMessage before doing anything else, so any other type
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ConfigRegistrar implements Encoder {
    public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

    static {
        zzah defaultMode = zzah.DEFAULT;
        // One call per tag number. ShortConfigRegistrar repeats this pattern with tags 1 to 4
        // only.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, defaultMode)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(5, defaultMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ConfigMessage message = (ConfigMessage) obj;
        throw null;
    }
}
