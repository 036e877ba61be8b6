/*
 * Singleton ValueEncoder for EventDetails values; its static initializer builds single-entry maps
 * from ProtoMessage.class to ProtoField descriptors numbered 1 through 4, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EventEncoderConfig implements ValueEncoder {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final EventEncoderConfig instance = new EventEncoderConfig();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext_) {
        // The cast throws ClassCastException when obj is not an EventDetails.
        EventDetails eventDetails = (EventDetails) obj;
        throw null;
    }
}
