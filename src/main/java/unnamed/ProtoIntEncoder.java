/*
 * Singleton Encoder for SingleFieldMessage values; its static block builds one map pairing
 * ProtoMessage.class with ProtoField 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoIntEncoder implements Encoder {
    public static final ProtoIntEncoder INSTANCE = new ProtoIntEncoder();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SingleFieldMessage messageLite = (SingleFieldMessage) obj;
        throw null;
    }
}
