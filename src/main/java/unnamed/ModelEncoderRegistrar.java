/*
 * A singleton ValueEncoder. Loading the class runs the static block once, which builds six
 * unmodifiable single-entry maps, each keyed by ProtoMessage.class and holding a ProtoMessageImpl
 * with a tag from 1 to 6 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ModelEncoderRegistrar implements ValueEncoder {
    /**
     * Static initializers run in source order, so INSTANCE is created before the static block
     * runs.
     */
    public static final ModelEncoderRegistrar INSTANCE = new ModelEncoderRegistrar();

    // Builds the field descriptors for tags 1 to 6; the results are not kept.
    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(4, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(5, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoMessageImpl(6, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The cast runs before the throw, so an obj that is not an ObjectHolder fails with
        // ClassCastException instead.
        ObjectHolder holder = (ObjectHolder) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
