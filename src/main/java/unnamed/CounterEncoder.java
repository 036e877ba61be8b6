/*
 * Keeps one shared mf2 instance that takes CounterEvent values. Its static initializer builds a
 * field descriptor for each of tags 1 to 3, each with the default zzfd encoding and paired with
 * the ProtoMessage annotation type.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class CounterEncoder implements mf2
{
    public static final CounterEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        // Any other type passed as o fails here with a ClassCastException.
        final CounterEvent counterEvent = (CounterEvent)o;
        throw null;
    }
    
    static {
        // Created before the descriptors, so INSTANCE is set even though the rest of the
        // initializer runs after it.
        INSTANCE = new CounterEncoder();
        // Field descriptors for tags 1..3
        Class<ProtoMessage> annotationType;
        zzfd encoding;
        ProtoField protoField;
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(1, encoding);
        // Pairs the descriptor with ProtoMessage.class in a single-entry map, then passes that map
        // to unmodifiableCopy; each of the three tags repeats this step.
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
