/*
 * Holds one shared encoder instance for EventPayload values. When the class loads, it builds three
 * ProtoMessage field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class EventEncoderRegistrarThree implements mf2 {
    public static final EventEncoderRegistrarThree instance = new EventEncoderRegistrarThree();

    static {
        // Tags 1, 2 and 3 are built one per call, each with zzfd.DEFAULT.
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        EventPayload eventPayload = (EventPayload) obj;
        throw null;
    }
}
