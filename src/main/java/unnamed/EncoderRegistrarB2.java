/*
 * A singleton ObjectEncoder whose static block registers five field tags, numbered 1 through 5,
 * each with the default integer encoding, during class initialization.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncoderRegistrarB2 implements ObjectEncoder {
    public static final EncoderRegistrarB2 INSTANCE = new EncoderRegistrarB2();

    // Field tags 1 to 5, all with the default integer encoding.
    static {
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(1, zzah.DEFAULT)));
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(2, zzah.DEFAULT)));
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(3, zzah.DEFAULT)));
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(4, zzah.DEFAULT)));
        Registry2.register(Registry2.of(FieldTag.class, new FieldTagImpl(5, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be a FiveFieldRecord, or this cast throws ClassCastException.
        FiveFieldRecord record = (FiveFieldRecord) obj;
        throw null;
    }
}
