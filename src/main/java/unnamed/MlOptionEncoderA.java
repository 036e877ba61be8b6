/*
 * Encoder shared through the singleton field encode. The static block builds four unmodifiable
 * single-entry maps keyed by EncodedMessage2.class, tagged 1 to 4, and keeps none of them. encode
 * casts its first argument to PlaceholderKey.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class MlOptionEncoderA implements Encoder {
    public static final MlOptionEncoderA encode = new MlOptionEncoderA();

    static {
        // Each tag, 1 through 4, gets its own ProtobufAnnotation paired with zzah.DEFAULT.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        PlaceholderKey placeholderKey = (PlaceholderKey) obj;
        throw null;
    }
}
