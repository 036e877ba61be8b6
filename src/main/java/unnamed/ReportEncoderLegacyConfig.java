/*
 * Singleton Encoder for LegacyReport objects. Its static initializer builds two single-entry maps
 * from ProtoMessage to a ProtoField numbered 1 and 2, each paired with the library's DEFAULT
 * value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ReportEncoderLegacyConfig implements Encoder {
    public static final ReportEncoderLegacyConfig INSTANCE = new ReportEncoderLegacyConfig();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        LegacyReport report = (LegacyReport) obj;
        throw null;
    }
}
