/*
 * A single shared Encoder instance. Its static block uses PreconditionUtils to build two entries
 * pairing ProtoMessage with field numbers 1 and 2 and the default zzfd value. encode casts its
 * value to EncodedValue and then throws a NullPointerException through throw null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderRegistrar implements Encoder {
    public static final ProtoEncoderRegistrar INSTANCE = new ProtoEncoderRegistrar();

    static {
        PreconditionUtils.build(PreconditionUtils.immutableListOf(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.build(PreconditionUtils.immutableListOf(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object target) {
        EncodedValue encodedValue = (EncodedValue) value;
        throw null;
    }
}
