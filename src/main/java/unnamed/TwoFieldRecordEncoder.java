package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

/**
 * Same shape as the seven-field encoder, with tags 1 and 2. The cast rejects anything that is not
 * a TwoFieldRecord.
 */
public final class TwoFieldRecordEncoder implements ValueEncoder {
    public static final TwoFieldRecordEncoder INSTANCE = new TwoFieldRecordEncoder();

    // builds the property maps for field tags 1 and 2; the results are not kept
    static {
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(1, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) {
        TwoFieldRecord record = (TwoFieldRecord) object;
        throw null;
    }
}
