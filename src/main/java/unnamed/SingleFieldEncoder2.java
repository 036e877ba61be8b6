/*
 * Singleton Encoder for SingleFieldMessage values. The static block builds one field descriptor
 * for protobuf tag 1, an unmodifiable single-entry map keyed by ProtoMessage.class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SingleFieldEncoder2 implements Encoder {
    public static final SingleFieldEncoder2 INSTANCE = new SingleFieldEncoder2();

    // Field descriptor for tag 1.
    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtobufTag(1, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a SingleFieldMessage fails here with ClassCastException.
        SingleFieldMessage message = (SingleFieldMessage) value;
        throw null;
    }
}
