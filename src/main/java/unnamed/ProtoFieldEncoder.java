/*
 * Singleton Encoder for FieldsMessage values. Its static block builds five unmodifiable
 * single-entry maps, each pairing ProtoMessage.class with a ProtoField that carries one of the
 * numbers 1, 2, 4, 5 and 6 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoFieldEncoder implements Encoder {
    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(6, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be a FieldsMessage, or the cast throws ClassCastException.
        FieldsMessage messageLite = (FieldsMessage) obj;
        throw null;
    }
}
