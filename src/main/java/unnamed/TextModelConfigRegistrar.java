/*
 * A single shared Encoder whose class initialiser builds eleven one-entry unmodifiable maps, for
 * tags 1 through 11. Each map has ProtobufField.class as its key and, as its value, a
 * ProtobufFieldValue carrying the tag and zzfd.DEFAULT. encode casts its object to ModelMessage,
 * so an object of any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class TextModelConfigRegistrar implements Encoder {
    /**
     * Callers share this instance, and the class holds no per-instance state.
     */
    public static final TextModelConfigRegistrar INSTANCE = new TextModelConfigRegistrar();

    static {

        // Field descriptors for tags 1..11 are built here; the results are not kept.
        Class<ProtobufField> fieldType;
        zzfd encoding;

        // The eleven blocks differ only in the tag number, which rises by one each time from 1 to
        // 11 with no gaps.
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

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(10, encoding)));

        fieldType = ProtobufField.class;
        encoding = zzfd.DEFAULT;
        ImmutableUtils.unmodifiable(ImmutableUtils.mapOf(fieldType, new ProtobufFieldValue(11, encoding)));

    }

    @Override
    public final void encode(Object obj, Object context) {
        ModelMessage modelMessage = (ModelMessage) obj;
        throw null;
    }
}
