/*
 * Thin subclass that passes its zzbr argument unchanged to the superclass constructor and adds
 * nothing else.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbr;

public final class BarcodeDetectorWrapper extends com.google.android.gms.internal.mlkit_vision_barcode.d {
    public BarcodeDetectorWrapper(zzbr zzbr) {
        super(zzbr);
    }
}
