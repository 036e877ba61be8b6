/*
 * Stateless ValueEncoder for SevenFieldRecord, reached through the shared INSTANCE. Loading the
 * class runs a static block that creates and freezes one FieldTag property map for each of tags 1
 * to 7, each with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class SevenFieldRecordEncoder implements ValueEncoder {
    /**
     * There are no instance fields, so one instance can serve all callers.
     */
    public static final SevenFieldRecordEncoder INSTANCE = new SevenFieldRecordEncoder();

    // builds the property maps for field tags 1 to 7; the results are not kept
    static {
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(1, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(2, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(3, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(4, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(5, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(6, zzah.DEFAULT)));
        PropertyMaps.freeze(PropertyMaps.of(FieldTag.class, new TagValue(7, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) {
        // Any object that is not a SevenFieldRecord fails this cast with ClassCastException.
        SevenFieldRecord record = (SevenFieldRecord) object;
        throw null;
    }
}
