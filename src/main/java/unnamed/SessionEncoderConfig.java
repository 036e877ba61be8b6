/*
 * Shared Encoder for SessionMessage values. Class initialization builds three ProtobufTag
 * descriptor properties with tags 1, 2 and 3, each using zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SessionEncoderConfig implements Encoder {
    public static final SessionEncoderConfig INSTANCE = new SessionEncoderConfig();

    static {
        DescriptorProperties.build(DescriptorProperties.of(ProtobufTag.class, new ProtobufTagImpl(1, zzfd.DEFAULT)));
        DescriptorProperties.build(DescriptorProperties.of(ProtobufTag.class, new ProtobufTagImpl(2, zzfd.DEFAULT)));
        DescriptorProperties.build(DescriptorProperties.of(ProtobufTag.class, new ProtobufTagImpl(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The incoming object must be a SessionMessage, or the cast throws ClassCastException.
        SessionMessage sessionMessage = (SessionMessage) obj;
        throw null;
    }
}
