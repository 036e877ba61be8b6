/*
 * Exposes one shared Encoder as INSTANCE. Loading the class runs a static block that builds four
 * unmodifiable one-entry maps, each from ProtoMessage.class to a ProtoField tagged 1 to 4 with
 * zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeComponentRegistrar implements Encoder {
    public static final BarcodeComponentRegistrar INSTANCE = new BarcodeComponentRegistrar();

    static {
        // Each three-line group below follows the same pattern, and the groups differ only in the
        // tag number given to ProtoField; the maps are built once, in tag order 1, 2, 3, 4.
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        zzfd zzfdVar = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(messageClass, new ProtoField(1, zzfdVar)));
        Class<ProtoMessage> messageClass2 = ProtoMessage.class;
        zzfd zzfdVar2 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(messageClass2, new ProtoField(2, zzfdVar2)));
        Class<ProtoMessage> messageClass3 = ProtoMessage.class;
        zzfd zzfdVar3 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(messageClass3, new ProtoField(3, zzfdVar3)));
        Class<ProtoMessage> messageClass4 = ProtoMessage.class;
        zzfd zzfdVar4 = zzfd.DEFAULT;
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(messageClass4, new ProtoField(4, zzfdVar4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object options, Object encoderContext) {
        throw null;
    }
}
