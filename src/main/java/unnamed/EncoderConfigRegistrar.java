/*
 * Singleton encoder for TripleFieldRecord values. Its static initializer describes three protobuf
 * fields, with tags 1, 2 and 3 and the zzfd.DEFAULT encoding for each.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EncoderConfigRegistrar implements Encoder {

    /**
     * One shared instance; the class holds no fields of its own.
     */
    public static final EncoderConfigRegistrar INSTANCE = new EncoderConfigRegistrar();

    // Builds the protobuf field properties for tags 1 to 3; the results are not kept.
    static {
        Class<ProtobufField> fieldType = ProtobufField.class;
        zzfd firstEncoding = zzfd.DEFAULT;
        // Each tag is wrapped in a ProtobufFieldImpl and passed through propertyOf and then
        // descriptorFrom.
        DescriptorSupport.descriptorFrom(DescriptorSupport.propertyOf(fieldType, new ProtobufFieldImpl(1, firstEncoding)));
        Class<ProtobufField> secondFieldType = ProtobufField.class;
        zzfd secondEncoding = zzfd.DEFAULT;
        DescriptorSupport.descriptorFrom(DescriptorSupport.propertyOf(secondFieldType, new ProtobufFieldImpl(2, secondEncoding)));
        Class<ProtobufField> thirdFieldType = ProtobufField.class;
        zzfd thirdEncoding = zzfd.DEFAULT;
        DescriptorSupport.descriptorFrom(DescriptorSupport.propertyOf(thirdFieldType, new ProtobufFieldImpl(3, thirdEncoding)));
    }

    @Override
    public final void encode(Object maybe, Object target) {
        TripleFieldRecord record = (TripleFieldRecord) maybe;
        throw null;
    }
}
