/*
 * Singleton Encoder whose class initializer builds three unmodifiable single-entry maps keyed by
 * ProtoField, with field numbers 1, 2 and 3, each using zzah.DEFAULT. encode casts its first
 * argument to EncodedMessage2, so any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class DefaultPolicyRegistrar implements Encoder {
    public static final DefaultPolicyRegistrar instance = new DefaultPolicyRegistrar();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodedMessage2 encodedMessage2 = (EncodedMessage2) obj;
        throw null;
    }
}
