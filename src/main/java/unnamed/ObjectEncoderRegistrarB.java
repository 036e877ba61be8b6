/*
 * Singleton ObjectEncoder for MetricEvent values. Its static initializer builds descriptors for
 * proto tags 1 and 2, each from a ProtoTagImpl with zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ObjectEncoderRegistrarB implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers run in textual
     * order.
     */
    public static final ObjectEncoderRegistrarB INSTANCE = new ObjectEncoderRegistrarB();

    // Field properties for proto tags 1 and 2; the results are not kept.
    static {
        Class<ProtoTag> firstType = ProtoTag.class;
        zzah firstEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(firstType, new ProtoTagImpl(1, firstEncoding)));
        Class<ProtoTag> secondType = ProtoTag.class;
        zzah secondEncoding = zzah.DEFAULT;
        ProtoProperties.build(ProtoProperties.create(secondType, new ProtoTagImpl(2, secondEncoding)));
    }

    @Override
    public final void encode(Object metricEvent, Object objectEncoderContext) {
        // A non-MetricEvent argument fails here with ClassCastException.
        MetricEvent metricEvent2 = (MetricEvent) metricEvent;
        throw null;
    }
}
