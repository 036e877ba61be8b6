/*
 * Singleton Encoder for ConfigPayload values. Its class initializer builds two protobuf field
 * descriptors, for tags 1 and 2, each with the DEFAULT setting, and encode first casts the value
 * to ConfigPayload.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ConfigEncoder implements Encoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        // Builds the field descriptors for tags 1 and 2; the results are not kept
        ProtoField.build(ProtoField.withProperty(ProtoFieldTag.class, new ProtoFieldTagImpl(1, zzfd.DEFAULT)));
        ProtoField.build(ProtoField.withProperty(ProtoFieldTag.class, new ProtoFieldTagImpl(2, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ConfigPayload payload = (ConfigPayload)value;
        throw null;
    }
}
