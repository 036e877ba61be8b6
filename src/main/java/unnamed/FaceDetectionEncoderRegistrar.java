/*
 * Singleton encoder for FaceIdentity values. Its static block builds ProtoField descriptors for
 * tags 1 and 2, each with zzah.DEFAULT, and hands each one to ProtoAnnotations.keep when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class FaceDetectionEncoderRegistrar implements MessageEncoder {
    public static final FaceDetectionEncoderRegistrar INSTANCE = new FaceDetectionEncoderRegistrar();

    // Field descriptors for tags 1 and 2
    static {
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        ProtoAnnotations.keep(ProtoAnnotations.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        FaceIdentity identity = (FaceIdentity) obj;
        throw null;
    }
}
