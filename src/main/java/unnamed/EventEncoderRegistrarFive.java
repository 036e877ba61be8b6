/*
 * Holds one shared encoder instance for StubValue records. When the class loads, it builds the
 * field descriptors of a ProtoMessage layout.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EventEncoderRegistrarFive implements mf2 {
    /**
     * The class holds no per-instance state, so this single shared instance is enough.
     */
    public static final EventEncoderRegistrarFive instance = new EventEncoderRegistrarFive();

    static {
        // Each call builds a ProtoMessage descriptor carrying one ProtoField. The tags run 1 to 5
        // in order, all with zzfd.DEFAULT.
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(4, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(5, zzfd.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        StubValue stubValue = (StubValue) obj;
        throw null;
    }
}
