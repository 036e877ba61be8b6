/*
 * Provides a singleton ValueEncoder for EncodableRecord values; its class initializer builds six
 * field annotations.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoSchemaInitializer implements ValueEncoder {
    public static final ProtoSchemaInitializer INSTANCE = new ProtoSchemaInitializer();

    static {
        // Each statement puts a one-entry map, from EncodedMessage2 to a ProtobufAnnotation with
        // field number 1 through 6 and zzah.DEFAULT, into an unmodifiable copy.
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(6, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is cast to EncodableRecord, so any other type throws ClassCastException.
        EncodableRecord record = (EncodableRecord) value;
        throw null;
    }
}
