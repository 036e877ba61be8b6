/*
 * Singleton ValueEncoder for SessionDetails values. Its static initializer builds eleven
 * single-entry maps, each mapping ProtoMessage.class to a ProtoField with zzfd.DEFAULT, with field
 * numbers running from 1 to 11 in order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SessionEncoderConfig2 implements ValueEncoder {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final SessionEncoderConfig2 instance = new SessionEncoderConfig2();

    static {
        // Each line builds a one-entry map through singletonMapOfEntry and passes it to
        // unmodifiableCopy; the lines differ only in the ProtoField number.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(6, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(7, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(8, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(9, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(10, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(11, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext_) {
        // The cast throws ClassCastException when obj is not a SessionDetails.
        SessionDetails sessionDetails = (SessionDetails) obj;
        throw null;
    }
}
