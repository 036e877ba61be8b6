/*
 * Singleton Encoder for Report objects. Its static initializer builds three single-entry maps from
 * ProtoMessage to a ProtoField numbered 3, 4 and 5, each paired with the library's DEFAULT value
 * and passed through PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ReportEncoderConfig implements Encoder {
    public static final ReportEncoderConfig INSTANCE = new ReportEncoderConfig();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        Report report = (Report) obj;
        throw null;
    }
}
