/*
 * Singleton Encoder whose static initializer builds eight unmodifiable single-entry maps from
 * ProtoMessage.class to ProtoField values numbered 1 through 8, each with zzfd.DEFAULT. encode
 * casts obj to DecodeInput and produces no output.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ScanDecodeRegistrar implements Encoder {
    public static final ScanDecodeRegistrar INSTANCE = new ScanDecodeRegistrar();

    static {
        // Each line builds a separate map, and the field numbers run from 1 to 8 in order.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(6, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(7, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(8, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object context) {
        // An argument that is not a DecodeInput fails here with ClassCastException.
        DecodeInput decodeInput = (DecodeInput) obj;
        throw null;
    }
}
