/*
 * Encodes EncodedEntry values through a single shared instance. Its static initializer builds two
 * field-tag descriptors with the default encoding, numbered 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EncoderRegistrar5 implements Encoder {
    public static final EncoderRegistrar5 INSTANCE = new EncoderRegistrar5();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        zzfd encoding = zzfd.DEFAULT;
        FieldMaps.unmodifiable(FieldMaps.singleton(tagType, new FieldTagValue(1, encoding)));
        Class<FieldTag> tagType2 = FieldTag.class;
        zzfd encoding2 = zzfd.DEFAULT;
        FieldMaps.unmodifiable(FieldMaps.singleton(tagType2, new FieldTagValue(2, encoding2)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object output) {
        // Any value that is not an EncodedEntry fails here with a ClassCastException.
        EncodedEntry entry = (EncodedEntry) value;
        throw null;
    }
}
