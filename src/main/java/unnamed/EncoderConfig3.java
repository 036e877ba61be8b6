/*
 * Builds one shared encoder instance. The static block creates three single-entry maps, each
 * keying ProtoMessage to a ProtoField with field number 1, 2 or 3 and the DEFAULT encoding, and
 * passes each through unmodifiableCopy. Its encode method handles values of type EncodedObject.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EncoderConfig3 implements Encoder {
    public static final EncoderConfig3 INSTANCE;

    static {
        EncoderConfig3 encoderConfig3 = new EncoderConfig3();
        INSTANCE = encoderConfig3;
        Class<ProtoMessage> type1 = ProtoMessage.class;
        zzfd encoding1 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(type1, new ProtoField(1, encoding1)));
        Class<ProtoMessage> type2 = ProtoMessage.class;
        zzfd encoding2 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(type2, new ProtoField(2, encoding2)));
        Class<ProtoMessage> type3 = ProtoMessage.class;
        zzfd encoding3 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(type3, new ProtoField(3, encoding3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        // The cast throws ClassCastException when value is not an EncodedObject.
        EncodedObject encoded = (EncodedObject) value;
        throw null;
    }
}
