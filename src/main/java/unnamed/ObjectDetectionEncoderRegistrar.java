/*
 * Singleton encoder for ObjectDetectionIdentity values. Its static block builds ProtoField
 * descriptors for tags 1 to 4, each with zzah.DEFAULT, and passes each one to
 * ProtoAnnotations.keep when the class is first loaded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ObjectDetectionEncoderRegistrar implements MessageEncoder {
    public static final ObjectDetectionEncoderRegistrar INSTANCE = new ObjectDetectionEncoderRegistrar();

    // Field descriptors for tags 1 to 4
    static {
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // An object of any other type fails this cast with ClassCastException.
        ObjectDetectionIdentity identity = (ObjectDetectionIdentity) obj;
        throw null;
    }
}
