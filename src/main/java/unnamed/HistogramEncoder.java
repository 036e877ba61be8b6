/*
 * Keeps one shared mf2 instance for HistogramEvent values. Its static initializer builds a field
 * descriptor for each of tags 1 to 5, each with the default zzfd encoding and paired with the
 * ProtoMessage annotation type through a single-entry map. These are more tags than the counter
 * and gauge encoders declare.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class HistogramEncoder implements mf2
{
    public static final HistogramEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        // Arguments that are not HistogramEvent fail here with a ClassCastException.
        final HistogramEvent histogramEvent = (HistogramEvent)o;
        throw null;
    }
    
    static {
        // Assigned before any descriptor is built.
        INSTANCE = new HistogramEncoder();
        // Field descriptors for tags 1..5
        Class<ProtoMessage> annotationType;
        zzfd encoding;
        ProtoField protoField;
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(1, encoding);
        // Wraps ProtoMessage.class and the tag-1 descriptor in a single-entry map and passes it to
        // unmodifiableCopy. Tags 2 through 5 below follow the same three steps, changing only the
        // tag number.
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
        annotationType = ProtoMessage.class;
        encoding = zzfd.DEFAULT;
        protoField = new ProtoField(5, encoding);
        // Tag 5 is the last descriptor; nothing else runs in the initializer.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(annotationType, protoField));
    }
}
