/*
 * Encoder for LoggedEventDetails whose static setup builds single-entry field maps for
 * ProtoMessage as fields 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderTwo implements Encoder {

    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static {
        // Builds the field properties; the results are not kept.
        zzfd intEncoding = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, intEncoding)));

        zzfd intEncoding2 = zzfd.DEFAULT;
        // Same construction as the map above, with field number 2.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, intEncoding2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LoggedEventDetails details = (LoggedEventDetails) obj;
        // An argument that is not a LoggedEventDetails fails the cast with ClassCastException;
        // otherwise throw null raises NullPointerException.
        throw null;
    }
}
