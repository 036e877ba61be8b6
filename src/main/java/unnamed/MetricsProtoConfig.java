/*
 * Singleton encoder for EncodedMessage values whose static block builds field descriptors for
 * protobuf tags 1 through 14. Each descriptor comes from a ProtoFieldTag carrying its tag number
 * and zzfd.DEFAULT, wrapped as a ProtoField property by DescriptorFactory.propertyOf and then
 * passed to buildDescriptor. Class loading runs that block once, before the shared instance is
 * used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MetricsProtoConfig implements ValueEncoder {
    /**
     * Single shared instance, created when the class loads, at the same time the static block
     * runs.
     */
    public static final MetricsProtoConfig instance = new MetricsProtoConfig();

    // Builds the descriptors for tags 1 to 14; the results are not kept.
    static {
        // Each line differs only in its tag number, which climbs by one from 1 to 14. The second
        // ProtoFieldTag argument is zzfd.DEFAULT for every tag.
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(1, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(2, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(3, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(4, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(5, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(6, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(7, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(8, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(9, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(10, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(11, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(12, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(13, zzfd.DEFAULT)));
        DescriptorFactory.buildDescriptor(DescriptorFactory.propertyOf(ProtoField.class, new ProtoFieldTag(14, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not an EncodedMessage fails here with a ClassCastException, while null
        // passes the cast.
        EncodedMessage message = (EncodedMessage) value;
        throw null;
    }
}
