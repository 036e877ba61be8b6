/*
 * Singleton Encoder for VisionEntry values. Its static initializer builds two field descriptors,
 * tagged 1 and 2, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionEntryEncoder implements Encoder {
    public static final VisionEntryEncoder INSTANCE = new VisionEntryEncoder();

    static {
        DescriptorFactory.build(DescriptorFactory.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1, zzah.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // obj must be a VisionEntry, or the cast throws ClassCastException.
        VisionEntry entry = (VisionEntry) obj;
        throw null;
    }
}
