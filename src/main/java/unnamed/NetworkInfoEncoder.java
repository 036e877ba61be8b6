/*
 * Singleton encoder for MetricsRecord values. Loading the class builds proto field properties for
 * field numbers 1 through 4, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    static {
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(1, zzfd.DEFAULT)));
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(2, zzfd.DEFAULT)));
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(3, zzfd.DEFAULT)));
        FieldProperties.build(FieldProperties.withProperty(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object context) {
        // The cast runs first, so a value of another type fails with ClassCastException instead of
        // reaching the throw.
        MetricsRecord record = (MetricsRecord) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
