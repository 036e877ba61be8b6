/*
 * Singleton encoder whose encode accepts only an EventMessage and never writes anything to the
 * output object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MlkitEventEncoder implements Encoder {
    public static final MlkitEventEncoder INSTANCE = new MlkitEventEncoder();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class,
                new ProtoField(1,
                        zzfd.DEFAULT)));
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class,
                new ProtoField(2,
                        zzfd.DEFAULT)));
    }

    @Override
    public void encode(Object rawInput, Object out) {
        // Input of any other type fails here with a ClassCastException before reaching the throw.
        EventMessage eventMessage = (EventMessage) rawInput;
        // Always fails with a NullPointerException.
        throw null;
    }
}
