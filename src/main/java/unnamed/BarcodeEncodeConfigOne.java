/*
 * Singleton Encoder whose static initializer builds an unmodifiable single-entry map from
 * ProtoMessage.class to a ProtoField numbered 1; encode casts obj to
 * GeneratedAndroidBarcodeScanningOptions and produces no output.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class BarcodeEncodeConfigOne implements Encoder {
    public static final BarcodeEncodeConfigOne INSTANCE = new BarcodeEncodeConfigOne();

    static {
        PreconditionUtils.unmodifiableCopy(PreconditionUtils.singletonMapOfEntry(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object context) {
        GeneratedAndroidBarcodeScanningOptions generatedAndroidBarcodeScanningOptions = (GeneratedAndroidBarcodeScanningOptions) obj;
        throw null;
    }
}
