/*
 * Keeps one shared mf2 instance for TimerEvent values. Its static initializer builds a field
 * descriptor for each of tags 1 to 4, each with the default zzfd encoding, paired with
 * ProtoMessage.class in a single-entry map and passed to unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class TimerEncoder implements mf2
{
    public static final TimerEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        // A non-TimerEvent argument fails here with a ClassCastException.
        final TimerEvent timerEvent = (TimerEvent)o;
        throw null;
    }
    
    static {
        // Assigned first, so the singleton exists before any descriptor is built.
        INSTANCE = new TimerEncoder();
        // Field descriptors for tags 1..4
        Class<ProtoMessage> annotationType;
        zzfd encoding;
        ProtoField protoField;
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(1, encoding);
        // Tags 2, 3 and 4 below repeat these same steps with only the tag changed.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(2, encoding);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(3, encoding);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(4, encoding);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
    }
}
