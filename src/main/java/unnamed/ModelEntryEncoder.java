/*
 * Encoder singleton for ModelEntry values; setting up the class builds property descriptors for
 * two numbered fields of ProtoMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ModelEntryEncoder implements Encoder {
    public static final ModelEntryEncoder INSTANCE = new ModelEntryEncoder();
    
    static {
        // Descriptors are built for field numbers 1 and 2, both with zzfd.DEFAULT.
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.descriptor(PreconditionUtils.property(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
    }
    
    @Override
    public final void encode(Object obj, Object obj2) {
        ModelEntry modelEntry = (ModelEntry) obj;
        throw null;
    }
}
