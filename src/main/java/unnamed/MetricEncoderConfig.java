/*
 * Singleton encoder for MetricEvent. Its static block builds descriptors for proto fields 1, 2 and
 * 3, each with default settings and wrapped in an unmodifiable single-entry map keyed by
 * ProtoMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MetricEncoderConfig implements ObjectEncoder {
    public static final MetricEncoderConfig a = new MetricEncoderConfig();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void configure(Object value, Object context) {
        // Any value that is not a MetricEvent makes this cast throw ClassCastException.
        MetricEvent metricEvent = (MetricEvent) value;
        throw null;
    }
}
