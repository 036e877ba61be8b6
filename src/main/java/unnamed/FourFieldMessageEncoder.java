/*
 * A singleton Encoder for FourFieldMessage. During class initialization INSTANCE is created first,
 * then the static block builds four field descriptors through FieldDescriptors.property and
 * descriptor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class FourFieldMessageEncoder implements Encoder {
    public static final FourFieldMessageEncoder INSTANCE = new FourFieldMessageEncoder();

    static {
        // Each ProtoFieldImpl pairs a field number with zzfd.DEFAULT, and the numbers run from 1
        // to 4 in order.
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(1, zzfd.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(2, zzfd.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(3, zzfd.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(4, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object var2) {
        // The input must be a FourFieldMessage, or the cast throws a ClassCastException.
        FourFieldMessage message = (FourFieldMessage) obj;
        throw new NullPointerException();
    }
}
