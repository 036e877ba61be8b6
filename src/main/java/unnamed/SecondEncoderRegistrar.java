/*
 * Singleton encoder for SingleFieldRecord values. Its static initializer describes a single
 * protobuf field, with tag 1 and zzfd.DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SecondEncoderRegistrar implements Encoder {

    /**
     * One shared instance; the class holds no fields of its own.
     */
    public static final SecondEncoderRegistrar INSTANCE = new SecondEncoderRegistrar();

    // Builds the protobuf field properties for tag 1; the result is not kept.
    static {
        Class<ProtobufField> fieldType = ProtobufField.class;
        zzfd encoding = zzfd.DEFAULT;
        DescriptorSupport.descriptorFrom(DescriptorSupport.propertyOf(fieldType, new ProtobufFieldImpl(1, encoding)));
    }

    @Override
    public final void encode(Object maybe, Object target) {
        SingleFieldRecord record = (SingleFieldRecord) maybe;
        throw null;
    }
}
