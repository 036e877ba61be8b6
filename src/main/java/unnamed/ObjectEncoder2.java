/*
 * Provides one shared encoder for EncodedMessage2 values; its static setup builds a property map
 * that tags a ProtoField with number 1 and the default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ObjectEncoder2 implements ValueEncoder {
    public static final ObjectEncoder2 INSTANCE = new ObjectEncoder2();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        zzah encoding = zzah.DEFAULT;
        PropertyMaps.build(PropertyMaps.entry(fieldType, new ProtoFieldImpl(1, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodedMessage2 encodedMessage2 = (EncodedMessage2) obj;
        throw null;
    }
}
