/*
 * Encoder for ScanResult values, shared through INSTANCE. Loading the class builds descriptors for
 * ProtoField tags 1 and 2, both paired with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ZzConfigRegistrar implements Encoder {
    public static final ZzConfigRegistrar INSTANCE = new ZzConfigRegistrar();

    static {
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        ScanResult result = (ScanResult) obj;
        throw null;
    }
}
