/*
 * A shared ValueEncoder for BarcodeResultData objects. Its static initializer builds three
 * single-entry maps that key ProtoMessage.class to ProtoField tags 1, 2 and 3, and passes each one
 * to MapUtils.unmodifiableCopy when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeResultConfig implements ValueEncoder {
    public static final BarcodeResultConfig INSTANCE = new BarcodeResultConfig();

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        // A value of any other type fails this cast with a ClassCastException.
        BarcodeResultData data = (BarcodeResultData) obj;
        throw null;
    }

    static {
        MapUtils.unmodifiableCopy(MapUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        MapUtils.unmodifiableCopy(MapUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        MapUtils.unmodifiableCopy(MapUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }
}
