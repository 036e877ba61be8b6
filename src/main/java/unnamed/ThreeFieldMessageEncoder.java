/*
 * A singleton Encoder for ThreeFieldMessage. During class initialization INSTANCE is created
 * first, then the static block builds three field descriptors, numbered 1 to 3 and each with
 * zzfd.DEFAULT, through FieldDescriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ThreeFieldMessageEncoder implements Encoder {
    public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

    static {
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(1, zzfd.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(2, zzfd.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(3, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The input must be a ThreeFieldMessage, or the cast throws a ClassCastException.
        ThreeFieldMessage message = (ThreeFieldMessage) value;
        throw new NullPointerException();
    }
}
