/*
 * Singleton Encoder for VisionEvent values. Its static initializer builds three field descriptors,
 * tagged 1 to 3, each with the ProtobufAnnotation property set to zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionCommonEventEncoder implements Encoder {
    public static final VisionCommonEventEncoder INSTANCE = new VisionCommonEventEncoder();

    static {
        DescriptorFactory.build(DescriptorFactory.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1, zzah.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2, zzah.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withProperty(ProtobufAnnotation.class, new ProtobufAnnotationImpl(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // obj must be a VisionEvent, or the cast throws ClassCastException.
        VisionEvent event = (VisionEvent) obj;
        throw null;
    }
}
