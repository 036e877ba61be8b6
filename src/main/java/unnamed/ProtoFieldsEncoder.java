/*
 * Exposes a single shared ValueEncoder; class initialisation builds three unmodifiable
 * single-entry maps, each tying ProtoMessage to one field number, 1, 2 or 3, with the default
 * encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoFieldsEncoder implements ValueEncoder {
    public static final ProtoFieldsEncoder INSTANCE = new ProtoFieldsEncoder();

    static {
        Class<ProtoMessage> cls = ProtoMessage.class;
        zzfd encoding = zzfd.DEFAULT;
        MapHelper.unmodifiable(MapHelper.singleton(cls, new ProtoField(1, encoding)));
        Class<ProtoMessage> cls2 = ProtoMessage.class;
        zzfd encoding2 = zzfd.DEFAULT;
        MapHelper.unmodifiable(MapHelper.singleton(cls2, new ProtoField(2, encoding2)));
        Class<ProtoMessage> cls3 = ProtoMessage.class;
        zzfd encoding3 = zzfd.DEFAULT;
        MapHelper.unmodifiable(MapHelper.singleton(cls3, new ProtoField(3, encoding3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // The first argument must be a ProtoEncoderContext, or the cast throws ClassCastException.
        ProtoEncoderContext protoEncoderContext = (ProtoEncoderContext) object;
        throw null;
    }
}
