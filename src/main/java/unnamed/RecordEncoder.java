/*
 * Encoder exposed through a shared INSTANCE; its static initializer maps EncodedMessage2 to a
 * ProtobufAnnotation made from 1 and zzah.DEFAULT and passes that map to
 * PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class RecordEncoder implements Encoder {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        final Class<EncodedMessage2> annotatedType = EncodedMessage2.class;
        final zzah intEncoding = zzah.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.mapOf(annotatedType, new ProtobufAnnotation(1, intEncoding)));
    }

    public RecordEncoder() {
    }

    @Override
    public final void encode(final Object value, final Object context) {
        throw null;
    }
}
