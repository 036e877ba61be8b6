/*
 * Singleton Encoder for NullPlaceholder values. Loading the class runs the static block, which
 * builds a descriptor for each of protobuf tags 1 to 7, each from a ProtoFieldSpec with
 * zzah.DEFAULT; apart from the number of tags, it is set up the same way as the four-tag encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoEncoderSeven implements Encoder {
    /**
     * The class holds no state, so this one instance can serve every caller.
     */
    public static final ProtoEncoderSeven INSTANCE = new ProtoEncoderSeven();

    // Field descriptors for tags 1 to 7; the results are not kept.
    static {
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(1, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(2, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(3, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(4, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(5, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(6, zzah.DEFAULT)));
        DescriptorHelper.build(DescriptorHelper.annotate(ProtoFieldAnnotation.class, new ProtoFieldSpec(7, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails this cast with ClassCastException.
        NullPlaceholder placeholder = (NullPlaceholder) value;
        throw null;
    }
}
