/*
 * A singleton Encoder for ScanOptionRecord values. When the class loads, its static block builds
 * three single-entry maps keyed by ProtoMessage.class, each holding one ProtoField, and wraps each
 * map with PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ScanOptionSchemaRegistrant implements Encoder {
    public static final ScanOptionSchemaRegistrant INSTANCE = new ScanOptionSchemaRegistrant();

    // Field tags 1, 2 and 3, each with zzfd.DEFAULT.
    static {
        PreconditionUtils.unmodifiableCopy(
                PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(
                PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(
                PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override
    public void encode(final Object value, Object o) {
        // The cast fails with ClassCastException for any value that is not a ScanOptionRecord.
        ScanOptionRecord record = (ScanOptionRecord) value;
        throw null;
    }
}
