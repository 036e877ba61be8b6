/*
 * Singleton ValueEncoder whose static block builds three single-entry maps from ProtoMessage to
 * ProtoField tags 1, 2 and 3, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EncoderRegistrar4 implements ValueEncoder {
    public static final EncoderRegistrar4 INSTANCE = new EncoderRegistrar4();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // The value must be a ProtoWriter3; any other type makes the cast throw a
        // ClassCastException.
        ProtoWriter3 protoWriter3 = (ProtoWriter3) value;
        throw null;
    }
}
