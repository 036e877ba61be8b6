/*
 * Singleton encoder for EventRecord objects. Loading the class builds proto field properties for
 * field numbers 1 and 2 with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class LogEventEncoder2 implements Encoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(1, zzfd.DEFAULT)));
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) {
        // A non-EventRecord argument fails this cast with ClassCastException before reaching the
        // throw.
        EventRecord record = (EventRecord) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
