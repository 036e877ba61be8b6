/*
 * Singleton Encoder for QuadFieldMessage values. The static block builds a field descriptor for
 * each protobuf tag from 1 to 4. Each descriptor is an unmodifiable single-entry map keyed by
 * ProtoMessage.class and uses the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class QuadFieldEncoder2 implements Encoder {
    public static final QuadFieldEncoder2 INSTANCE = new QuadFieldEncoder2();

    // Field descriptors for tags 1 to 4.
    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtobufTag(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtobufTag(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtobufTag(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtobufTag(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a QuadFieldMessage fails here with ClassCastException.
        QuadFieldMessage message = (QuadFieldMessage) value;
        throw null;
    }
}
