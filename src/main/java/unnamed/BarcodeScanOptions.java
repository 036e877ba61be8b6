package unnamed;

public final class BarcodeScanOptions extends ProtoBuilder implements ProtoMessageAccess {

    public BarcodeScanOptions() {
        super(unavailableMessage());
    }

    /**
     * Build instances with this constructor. The no-argument one never finishes.
     */
    public BarcodeScanOptions(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l message) {
        super(message);
    }

    // The no-argument form always fails with a NullPointerException before the superclass runs.
    private static com.google.android.gms.internal.mlkit_vision_barcode_bundled.l unavailableMessage() {
        throw null;
    }
}
