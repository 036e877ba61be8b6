/*
 * Singleton Encoder for LogEvent values, set up like the metrics encoder but with field properties
 * for three tags. encode casts its input to LogEvent, so any other type raises ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SessionEncoderConfig3 implements Encoder {

    public static final SessionEncoderConfig3 INSTANCE = new SessionEncoderConfig3();

    // Field properties for the tags 1 to 3; the built maps are not kept.
    static {
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(2, zzfd.DEFAULT)));
        PropertyMaps.copyOf(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        final LogEvent logEvent = (LogEvent) obj;
        throw null;
    }
}
