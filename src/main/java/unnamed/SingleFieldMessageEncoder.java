/*
 * A singleton Encoder for SingleFieldMessage. During class initialization INSTANCE is created,
 * then one field descriptor, number 1 with zzfd.DEFAULT, is built through FieldDescriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class SingleFieldMessageEncoder implements Encoder {
    public static final SingleFieldMessageEncoder INSTANCE = new SingleFieldMessageEncoder();

    static {
        FieldDescriptors.descriptor(FieldDescriptors.property(ProtoField.class, new ProtoFieldImpl(1, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object var2) {
        // The input must be a SingleFieldMessage, or the cast throws a ClassCastException.
        SingleFieldMessage message = (SingleFieldMessage) obj;
        throw new NullPointerException();
    }
}
