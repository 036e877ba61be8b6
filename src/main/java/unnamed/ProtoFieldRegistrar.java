/*
 * Holds one shared Encoder instance. Loading the class annotates ProtoMessage once per tag through
 * DescriptorUtils.annotate, then passes each result to DescriptorUtils.register, with every field
 * built on zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

/**
 * Encoder that sets up seven ProtoField descriptors (tags 1 to 7) on ProtoMessage;
 * encoding itself always throws.
 */
public final class ProtoFieldRegistrar implements Encoder {
    /**
     * Static initializers run in textual order, so INSTANCE is built before the registrations
     * below run.
     */
    public static final ProtoFieldRegistrar INSTANCE = new ProtoFieldRegistrar();

    static {
        // Each tag is annotated and registered in its own call, in ascending tag order.
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(6, zzfd.DEFAULT)));
        DescriptorUtils.register(DescriptorUtils.annotate(ProtoMessage.class, new ProtoField(7, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncodingTarget encodingTarget = (EncodingTarget) value;
        throw null;
    }
}
