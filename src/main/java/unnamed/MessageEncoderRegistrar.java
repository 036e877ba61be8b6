/*
 * Singleton Encoder whose static initializer runs three Registry2 builds, each pairing
 * ProtoMessage with a ProtoField numbered 1, 2 or 3 and the zzfd default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MessageEncoderRegistrar implements Encoder {
    public static final MessageEncoderRegistrar INSTANCE = new MessageEncoderRegistrar();

    static {
        Registry2.build(Registry2.withProperty(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        Registry2.build(Registry2.withProperty(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        Registry2.build(Registry2.withProperty(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // The first argument must be an EncodableMessage, or the cast throws ClassCastException.
        EncodableMessage encodableMessage = (EncodableMessage) obj;
        throw null;
    }
}
