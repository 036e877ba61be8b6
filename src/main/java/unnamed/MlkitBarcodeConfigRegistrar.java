/*
 * A single shared Encoder whose class initialiser builds nine one-entry unmodifiable maps, for
 * tags 1 through 9. Each map has ProtobufField.class as its key and, as its value, a
 * ProtobufFieldValue carrying the tag and zzfd.DEFAULT. encode casts its object to NonComparable2,
 * so an object of any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MlkitBarcodeConfigRegistrar implements Encoder {
    /**
     * Callers share this instance, and the class holds no per-instance state.
     */
    public static final MlkitBarcodeConfigRegistrar INSTANCE = new MlkitBarcodeConfigRegistrar();

    static {

        // Field descriptors for tags 1..9 are built here; the results are not kept.
        Class<ProtobufField> fieldType;
        zzfd encoding;

        // The nine blocks differ only in the tag number, which rises by one each time from 1 to 9
        // with no gaps.
        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(1, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(2, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(3, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(4, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(5, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(6, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(7, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(8, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(9, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        NonComparable2 nonComparable2 = (NonComparable2) obj;
        throw null;
    }
}
