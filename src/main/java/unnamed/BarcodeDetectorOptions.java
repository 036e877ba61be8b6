/*
 * Builder subclass whose usable constructor passes its argument straight to the
 * GeneratedMessageBuilder base.
 */
package unnamed;

public final class BarcodeDetectorOptions extends GeneratedMessageBuilder implements BarcodeOptions {
    public BarcodeDetectorOptions() {
        super(null);
        throw null;
    }

    public BarcodeDetectorOptions(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l l) {
        super(l);
    }
}
