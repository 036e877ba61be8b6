/*
 * Encoder shared through INSTANCE; its encode casts the input to ScanRecord. When the class loads,
 * the static initializer runs EncoderFields.property and then EncoderFields.descriptor once for
 * each ProtoField tag 1 through 9, in ascending order with no gaps.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class YhConfigRegistrar implements Encoder {
    public static final YhConfigRegistrar INSTANCE = new YhConfigRegistrar();

    static {
        // Each ProtoFieldImpl takes the tag number first and zzah.DEFAULT second; every tag here
        // uses that same second value.
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(4, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(5, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(6, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(7, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(8, zzah.DEFAULT)));
        EncoderFields.descriptor(EncoderFields.property(ProtoField.class, new ProtoFieldImpl(9, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        ScanRecord record = (ScanRecord) obj;
        throw null;
    }
}
