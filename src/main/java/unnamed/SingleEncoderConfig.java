/*
 * Singleton encoder for MetricRecord whose static block builds a single descriptor, proto field 1
 * with default settings.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SingleEncoderConfig implements ObjectEncoder {
    public static final SingleEncoderConfig a = new SingleEncoderConfig();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void configure(Object value, Object context) {
        // Any value other than a MetricRecord makes this cast throw ClassCastException.
        MetricRecord metricRecord = (MetricRecord) value;
        throw null;
    }
}
