/*
 * Keeps one shared mf2 instance that takes GaugeEvent values. Its static initializer builds a
 * field descriptor for each of tags 1 to 3, all using the default zzfd encoding and paired with
 * ProtoMessage.class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class GaugeEncoder implements mf2
{
    public static final GaugeEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        // A non-GaugeEvent argument fails here with a ClassCastException.
        final GaugeEvent gaugeEvent = (GaugeEvent)o;
        throw null;
    }
    
    static {
        // Assigned first, so the singleton exists before the descriptors are built.
        INSTANCE = new GaugeEncoder();
        // Field descriptors for tags 1..3
        Class<ProtoMessage> annotationType;
        zzfd encoding;
        ProtoField protoField;
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(1, encoding);
        // Single-entry map of ProtoMessage.class to the descriptor, passed on to unmodifiableCopy;
        // tags 2 and 3 repeat the step.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(2, encoding);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(3, encoding);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
    }
}
