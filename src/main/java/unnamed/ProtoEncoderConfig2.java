/*
 * Singleton encoder for EncoderContext. Its static block builds descriptors for proto fields 1 to
 * 4, each with default settings and wrapped in an unmodifiable single-entry map keyed by
 * ProtoMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderConfig2 implements ObjectEncoder {
    public static final ProtoEncoderConfig2 a = new ProtoEncoderConfig2();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void configure(Object value, Object context) {
        // Any value that is not an EncoderContext makes this cast throw ClassCastException.
        EncoderContext encoderContext = (EncoderContext) value;
        throw null;
    }
}
