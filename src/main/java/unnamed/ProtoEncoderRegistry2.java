/*
 * Singleton Encoder whose class initialization builds seven protobuf-tagged field descriptors for
 * EncodedMessage2 through PreconditionUtils, using one ProtobufAnnotation per tag. encode casts
 * its first argument to EncodedRecord, so an argument of any other type fails there with
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtoEncoderRegistry2 implements Encoder {
    /**
     * Created first during class initialization, before the static block below runs.
     */
    public static final ProtoEncoderRegistry2 INSTANCE = new ProtoEncoderRegistry2();

    // Builds the field descriptors for tags 1 to 7; the results are not kept.
    static {
        // Each call annotates EncodedMessage2 with a ProtobufAnnotation holding the tag number and
        // zzah.DEFAULT, then passes the result to PreconditionUtils.buildDescriptor.
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(4, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(5, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(6, zzah.DEFAULT)));
        PreconditionUtils.buildDescriptor(PreconditionUtils.annotate(EncodedMessage2.class, new ProtobufAnnotation(7, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The cast fixes the expected argument type; the second argument is not read here.
        EncodedRecord record = (EncodedRecord) obj;
        throw null;
    }
}
