/*
 * Declares a shared Encoder instance whose static initializer builds an unmodifiable single-entry
 * map from ProtoMessage to a ProtoField made from 1 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderRegistrar2 implements Encoder {
    public static final ProtoEncoderRegistrar2 INSTANCE = new ProtoEncoderRegistrar2();

    static {
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        ProtoField protoField = new ProtoField(1, zzfd.DEFAULT);
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(messageClass, protoField));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj must be a ProtoPayload; any other type throws ClassCastException.
        ProtoPayload payload = (ProtoPayload) obj;
        throw null;
    }
}
