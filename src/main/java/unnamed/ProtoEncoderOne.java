/*
 * Encoder for LoggedEvent whose static setup builds a one-entry field map for ProtoMessage as
 * field 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderOne implements Encoder {

    public static final ProtoEncoderOne INSTANCE = new ProtoEncoderOne();

    static {
        // Builds the field properties; the result is not kept.
        zzfd intEncoding = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LoggedEvent event = (LoggedEvent) obj;
        // The cast comes first, so an argument that is not a LoggedEvent fails with
        // ClassCastException; otherwise throw null raises NullPointerException.
        throw null;
    }
}
