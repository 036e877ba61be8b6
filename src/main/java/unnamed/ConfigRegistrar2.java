/*
 * Encoder singleton whose static initializer builds three unmodifiable single-entry maps, each
 * from ProtoMessage to a ProtoField numbered 1, 2 and 3 with the DEFAULT encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ConfigRegistrar2 implements Encoder {
    public static final ConfigRegistrar2 INSTANCE = new ConfigRegistrar2();

    static {
        Class<ProtoMessage> cls = ProtoMessage.class;
        zzfd encoding = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.mapOf(cls, new ProtoField(1, encoding)));
        Class<ProtoMessage> cls2 = ProtoMessage.class;
        zzfd encoding2 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.mapOf(cls2, new ProtoField(2, encoding2)));
        Class<ProtoMessage> cls3 = ProtoMessage.class;
        zzfd encoding3 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.mapOf(cls3, new ProtoField(3, encoding3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails this cast, and otherwise throw null raises a
        // NullPointerException, so encode never returns normally.
        FieldDescriptor3 fieldDescriptor3 = (FieldDescriptor3) value;
        throw null;
    }
}
