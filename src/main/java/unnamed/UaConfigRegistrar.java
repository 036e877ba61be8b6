/*
 * Encoder for ImageMetadata values, shared through the single INSTANCE. When the class loads, its
 * static initializer builds property descriptors through EncoderFields for ProtoField tags 1 to 5.
 * Each tag is paired with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class UaConfigRegistrar implements Encoder {
    public static final UaConfigRegistrar INSTANCE = new UaConfigRegistrar();

    static {
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(4, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(5, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        ImageMetadata metadata = (ImageMetadata) obj;
        throw null;
    }
}
