/*
 * Message type holding two ints, width and height, each with a presence bit in zzd; a default
 * instance registered with the base class at class load backs newBuilder and several results of s.
 */
package unnamed;

public final class BarcodeOptions2 extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.l implements ProtoMarker {
    private static final BarcodeOptions2 DEFAULT_INSTANCE = new BarcodeOptions2();
    // presence bits for zze (1) and zzf (2)
    private int zzd;
    private int zze;
    private int zzf;

    private byte memoizedIsInitialized = 2;
    static {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l.o(BarcodeOptions2.class, DEFAULT_INSTANCE);
    }

    public static BarcodeScanOptions newBuilder() {
        return (BarcodeScanOptions) DEFAULT_INSTANCE.d();
    }

    /**
     * Sets bit 1 and stores the value; repeat calls just overwrite it.
     */
    public static void setWidth(BarcodeOptions2 options, int value) {
        options.zzd |= 1;
        options.zze = value;
    }

    public static void setHeight(BarcodeOptions2 options, int value) {
        options.zzd |= 2;
        options.zzf = value;
    }

    // dispatches on the message method id
    @Override
    public final Object s(
        int i,
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l other) {
        // Subtracting one maps i = 1 to case 0 and i = 6 to case 5; i = 2 and any other value
        // reach default.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new ProtoMessageInfo(BarcodeOptions2.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BarcodeOptions2();
            case 4:
                return new BarcodeScanOptions(BarcodeOptions2.DEFAULT_INSTANCE);
            case 5:
                return BarcodeOptions2.DEFAULT_INSTANCE;
            default:
                // Stores 0 for a null argument and 1 otherwise; the flag starts at 2.
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the field regardless of its bit, so an unset width reads 0.
     */
    public int getWidth() {
        return this.zze;
    }

    public int getHeight() {
        return this.zzf;
    }
}
