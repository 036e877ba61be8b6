/*
 * Singleton Encoder for EncodedMessage values; its static initializer builds protobuf annotation
 * maps for field tags 1 to 4, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncodedMessageEncoder implements Encoder {
    public static final EncodedMessageEncoder INSTANCE = new EncodedMessageEncoder();

    static {
        AnnotationMaps.unmodifiable(AnnotationMaps.of(FieldTag.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        AnnotationMaps.unmodifiable(AnnotationMaps.of(FieldTag.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        AnnotationMaps.unmodifiable(AnnotationMaps.of(FieldTag.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        AnnotationMaps.unmodifiable(AnnotationMaps.of(FieldTag.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument is cast to EncodedMessage, so any other type fails with
        // ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
