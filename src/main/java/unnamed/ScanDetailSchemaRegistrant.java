/*
 * A singleton Encoder for ScanDetailRecord values. Its static block builds single-entry maps keyed
 * by ProtoMessage.class, each holding a ProtoField, once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ScanDetailSchemaRegistrant implements Encoder {
    public static final ScanDetailSchemaRegistrant INSTANCE = new ScanDetailSchemaRegistrant();

    // Field tags 1 and 2, each with zzfd.DEFAULT.
    static {
        PreconditionUtils.unmodifiableCopy(
                PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(
                PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
    }

    @Override
    public void encode(final Object value, Object o) {
        // The cast fails with ClassCastException for any value that is not a ScanDetailRecord.
        ScanDetailRecord record = (ScanDetailRecord) value;
        throw null;
    }
}
