/*
 * Shared Encoder singleton for EncodableMessage objects. Its static initializer builds an
 * unmodifiable single-entry map from the EncodedMessage2 annotation type to a ProtobufAnnotation
 * made from 1 and zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncoderRegistrar3 implements Encoder {
    public static final EncoderRegistrar3 INSTANCE = new EncoderRegistrar3();

    static {
        Class<EncodedMessage2> annotationType = EncodedMessage2.class;
        zzah encoding = zzah.DEFAULT;
        CalendarKey.unmodifiableCopy(CalendarKey.singletonMap(annotationType, new ProtobufAnnotation(1, encoding)));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        EncodableMessage message = (EncodableMessage) obj;
        throw null;
    }
}
