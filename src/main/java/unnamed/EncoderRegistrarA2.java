/*
 * A singleton ObjectEncoder whose static block registers field tags 1 and 2, each with the default
 * integer encoding, during class initialization.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncoderRegistrarA2 implements ObjectEncoder {
    public static final EncoderRegistrarA2 INSTANCE = new EncoderRegistrarA2();

    // Field tags 1 and 2, both with the default integer encoding.
    static {
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(1, zzah.DEFAULT)));
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passing anything other than a TwoFieldRecord as the first argument throws
        // ClassCastException at this cast.
        TwoFieldRecord record = (TwoFieldRecord) obj;
        throw null;
    }
}
