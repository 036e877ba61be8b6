/*
 * Encoder singleton for ModelRecord values; loading the class builds property descriptors for four
 * numbered fields of ProtoMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ModelRecordEncoder implements Encoder {
    public static final ModelRecordEncoder INSTANCE = new ModelRecordEncoder();

    static {
        // Descriptors are built for field numbers 1 through 4 in order, each with zzfd.DEFAULT.
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be a ModelRecord; the cast throws ClassCastException for
        // anything else.
        ModelRecord modelRecord = (ModelRecord) obj;
        throw null;
    }
}
