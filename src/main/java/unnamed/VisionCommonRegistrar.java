/*
 * Encoder singleton for VisionEvent values. Its static block builds single-entry maps from
 * EncodedMessage2 to protobuf annotations carrying tags 1 and 2, and passes each one through
 * unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionCommonRegistrar implements Encoder {
    public static final VisionCommonRegistrar instance = new VisionCommonRegistrar();

    @Override
    public final void encode(Object value, Object output) {
        VisionEvent image = (VisionEvent) value;
        throw null;
    }

    static {
        Class cls = EncodedMessage2.class;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls, new ProtobufAnnotation(1, zzah.DEFAULT)));
        Class cls2 = EncodedMessage2.class;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(cls2, new ProtobufAnnotation(2, zzah.DEFAULT)));
    }
}
