/*
 * Encodes a ValueWrapper by writing its wrapped value to a ProtoWriter2 under one field named
 * "format". That field carries proto tag 1, and the static initializer builds it once before any
 * encode call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements ValueEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    /**
     * Holds the field name "format" and an unmodifiable map that pairs ProtoMessage.class with tag
     * 1.
     */
    public static final FieldDescriptor2 formatField;

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts fail if the arguments are not a ValueWrapper and a ProtoWriter2.
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        ((ProtoWriter2) obj2).writeObject(formatField, valueWrapper.wrapped);
    }

    static {
        HashMap map = MapUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT));
        formatField = new FieldDescriptor2("format", CommonHelpers.toUnmodifiableMap(map));
    }
}
