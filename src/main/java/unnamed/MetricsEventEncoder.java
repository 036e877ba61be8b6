/*
 * Singleton Encoder for MetricsEvent values. When the class loads, its static initializer builds
 * ProtoField property maps for seven field tags, all with default settings. encode first casts its
 * input to MetricsEvent, so a value of any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MetricsEventEncoder implements Encoder {

    /**
     * The class has no instance fields, so this one shared object can serve every caller.
     */
    public static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();

    // Field properties for the tags 1 to 7; the built maps are not kept.
    static {
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(2, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(3, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(4, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(5, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(6, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(7, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        final MetricsEvent metricsEvent = (MetricsEvent) obj;
        throw null;
    }
}
