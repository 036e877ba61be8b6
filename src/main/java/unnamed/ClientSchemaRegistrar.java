/*
 * Singleton Encoder for ClientLogEvent whose static block builds ProtoField annotation maps for
 * field numbers 1 and 2 and keeps none of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ClientSchemaRegistrar implements Encoder {
    public static final ClientSchemaRegistrar INSTANCE = new ClientSchemaRegistrar();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Any object that is not a ClientLogEvent fails here with ClassCastException.
        ClientLogEvent event = (ClientLogEvent) obj;
        throw null;
    }
}
