/*
 * Singleton Encoder for EncodedMessage values. Loading the class builds three descriptors for
 * ProtobufAnnotation with field numbers 1, 2 and 3, each with zzah.DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ClassFactoryRegistrar implements Encoder {
    /**
     * Reading this field is what loads the class and runs the static block below.
     */
    public static final ClassFactoryRegistrar INSTANCE = new ClassFactoryRegistrar();

    // Builds the descriptors of fields 1 to 3; the results are not kept.
    static {
        Class<ProtobufAnnotation> firstType = ProtobufAnnotation.class;
        zzah firstEncoding = zzah.DEFAULT;
        AnnotationProperties.build(AnnotationProperties.of(firstType, new ProtobufField(1, firstEncoding)));
        Class<ProtobufAnnotation> secondType = ProtobufAnnotation.class;
        zzah secondEncoding = zzah.DEFAULT;
        AnnotationProperties.build(AnnotationProperties.of(secondType, new ProtobufField(2, secondEncoding)));
        Class<ProtobufAnnotation> thirdType = ProtobufAnnotation.class;
        zzah thirdEncoding = zzah.DEFAULT;
        AnnotationProperties.build(AnnotationProperties.of(thirdType, new ProtobufField(3, thirdEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any argument that is neither an EncodedMessage nor null fails this cast with
        // ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
