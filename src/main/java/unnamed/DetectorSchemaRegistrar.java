/*
 * Singleton Encoder for DetectorLogEvent. When the class loads, the static block builds
 * single-entry ProtoField annotation maps for field numbers 1 through 6 and makes unmodifiable
 * copies of them, but none of the results are stored.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class DetectorSchemaRegistrar implements Encoder {
    public static final DetectorSchemaRegistrar INSTANCE = new DetectorSchemaRegistrar();

    static {
        // Each line pairs ProtoField with one field number and zzah.DEFAULT, running from 1 to 6
        // in order.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(ProtoField.class, new ProtobufAnnotation(6, zzah.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Any object that is not a DetectorLogEvent fails here with ClassCastException.
        DetectorLogEvent event = (DetectorLogEvent) obj;
        throw null;
    }
}
