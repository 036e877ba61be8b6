/*
 * Singleton encoder that writes an ErrorCodeHolder's errorCode to a ProtoWriter2 under one field
 * descriptor named "errorCode".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ValueEncoder {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;

    static {
        // The descriptor's only property, keyed by ProtoMessage.class, tags the value as field 1
        // with zzfd.DEFAULT.
        HashMap map = MapUtils.hashMapOf(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT));
        ERROR_CODE_DESCRIPTOR = new FieldDescriptor2("errorCode", Checks.unmodifiableCopy(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeHolder holder = (ErrorCodeHolder) obj;
        ((ProtoWriter2) obj2).writeObject(ERROR_CODE_DESCRIPTOR, holder.errorCode);
    }
}
