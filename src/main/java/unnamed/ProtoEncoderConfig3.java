/*
 * Provides a single shared Encoder instance. Loading the class passes three single-entry mappings
 * from ProtoMessage.class to ProtoField numbers 1, 2 and 3, each with zzfd.DEFAULT, through
 * Registry2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoderConfig3 implements Encoder {

    public static final ProtoEncoderConfig3 INSTANCE = new ProtoEncoderConfig3();

    static {
        Registry2.unmodifiableCopy(Registry2.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        Registry2.unmodifiableCopy(Registry2.singletonMapOfEntry(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
        Registry2.unmodifiableCopy(Registry2.singletonMapOfEntry(ProtoMessage.class, new ProtoField(3, zzfd.DEFAULT)));
    }

    @Override
    public void encode(Object o, Object o2) {
        EncodingContext encodingContext = (EncodingContext) o;
        throw null;
    }
}
