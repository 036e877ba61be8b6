/*
 * A singleton ValueEncoder that treats each value as a Message2. When the class loads, it builds
 * three read-only single-entry maps from ProtobufTag to annotations numbered 1, 2 and 3 with the
 * DEFAULT setting.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class CodecRegistrar implements ValueEncoder
{

    public static final CodecRegistrar INSTANCE = new CodecRegistrar();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtobufTag.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtobufTag.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtobufTag.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void apply(final Object value, final Object output) {
        // The cast throws ClassCastException for any value that is not a Message2.
        final Message2 message2 = (Message2)value;
        throw null;
    }
}
