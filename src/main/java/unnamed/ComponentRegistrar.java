/*
 * Exposes one shared ValueEncoder instance. Loading the class runs a static block that builds
 * three unmodifiable single-entry maps keyed by FieldDescriptorType, holding ProtobufAnnotation
 * values numbered 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ComponentRegistrar implements ValueEncoder {
    /**
     * The single shared instance; the class has no instance fields.
     */
    public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(FieldDescriptorType.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(FieldDescriptorType.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMap(FieldDescriptorType.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        EncodedValue encodedValue = (EncodedValue) value;
        throw null;
    }
}
