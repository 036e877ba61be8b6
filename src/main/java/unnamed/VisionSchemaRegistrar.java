/*
 * Singleton Encoder for VisionLogEvent whose static block builds ProtoField annotation maps for
 * field numbers 1 to 4 and keeps none of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionSchemaRegistrar implements Encoder {
    public static final VisionSchemaRegistrar INSTANCE = new VisionSchemaRegistrar();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Any object that is not a VisionLogEvent fails here with ClassCastException.
        VisionLogEvent event = (VisionLogEvent) obj;
        throw null;
    }
}
