/*
 * Singleton ValueEncoder tied to ProtoMessage values. Its static initializer builds twelve
 * unmodifiable single-entry maps in field-number order, each pairing ProtoMessage.class with a
 * ProtoField numbered 1 through 12 and the zzfd.DEFAULT encoding. Static members initialize in
 * textual order, so INSTANCE exists before the static block runs.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoMessageEncoder implements ValueEncoder {
    /**
     * Created when the class loads, before the field maps below are built.
     */
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        // Each ProtoField pairs a field number with an encoding; the numbers run from 1 to 12 with
        // no gaps, and all of them use zzfd.DEFAULT.
        zzfd encoding = zzfd.DEFAULT;
        ProtoField protoField = new ProtoField(1, encoding);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField));
        zzfd encoding2 = zzfd.DEFAULT;
        ProtoField protoField2 = new ProtoField(2, encoding2);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField2));
        zzfd encoding3 = zzfd.DEFAULT;
        ProtoField protoField3 = new ProtoField(3, encoding3);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField3));
        zzfd encoding4 = zzfd.DEFAULT;
        ProtoField protoField4 = new ProtoField(4, encoding4);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField4));
        zzfd encoding5 = zzfd.DEFAULT;
        ProtoField protoField5 = new ProtoField(5, encoding5);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField5));
        zzfd encoding6 = zzfd.DEFAULT;
        ProtoField protoField6 = new ProtoField(6, encoding6);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField6));
        zzfd encoding7 = zzfd.DEFAULT;
        ProtoField protoField7 = new ProtoField(7, encoding7);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField7));
        zzfd encoding8 = zzfd.DEFAULT;
        ProtoField protoField8 = new ProtoField(8, encoding8);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField8));
        zzfd encoding9 = zzfd.DEFAULT;
        ProtoField protoField9 = new ProtoField(9, encoding9);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField9));
        zzfd encoding10 = zzfd.DEFAULT;
        ProtoField protoField10 = new ProtoField(10, encoding10);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField10));
        zzfd encoding11 = zzfd.DEFAULT;
        ProtoField protoField11 = new ProtoField(11, encoding11);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField11));
        zzfd encoding12 = zzfd.DEFAULT;
        ProtoField protoField12 = new ProtoField(12, encoding12);
        PreconditionUtils.toUnmodifiableMap(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, protoField12));
    }

    @Override
    public final void encode(Object obj, Object obj3) {
        // A second argument that is not an EncodingContext fails here with ClassCastException.
        EncodingContext encodingContext = (EncodingContext) obj3;
        throw null;
    }
}
