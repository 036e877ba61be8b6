/*
 * Builder subclass whose only usable constructor passes a given default instance to the
 * superclass. The no-argument constructor hands super the result of rejectConstruction, which
 * throws first, so no object is ever made that way.
 */
package unnamed;

public final class BarcodeDetectorAdapter extends GeneratedMessageBuilder implements ProtoMarker {
    public BarcodeDetectorAdapter() {
        super(rejectConstruction());
    }

    public BarcodeDetectorAdapter(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l defaultInstance) {
        super(defaultInstance);
    }

    // The no-argument constructor always fails with a NullPointerException
    private static com.google.android.gms.internal.mlkit_vision_barcode_bundled.l rejectConstruction() {
        throw new NullPointerException();
    }
}
