/*
 * Protobuf-lite style message holding detection parameters, wired into the bundled ML Kit message
 * runtime. A shared default instance is registered in the static block. s answers the runtime's
 * dispatch requests, and newBuilder derives a builder from the default instance. The static
 * setters store a byte payload and mark it present in bitField0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectionSettings extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.l implements ProtoMarker {
    /**
     * Must exist before the static block registers it. It is returned for the default-instance
     * request and seeds every builder made by s.
     */
    private static final DetectionSettings DEFAULT_INSTANCE = new DetectionSettings();
    private int bitField0;
    private String stringField;
    private zzdf payload;
    private String label;
    private zzdf fallbackPayload;
    private float minScale;
    private float maxScale;
    private float threshold;
    private float confidence;
    private int mode;

    static {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l.o(DetectionSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Defaults are empty strings and byte payloads, both scales 0.25, threshold 0.5, confidence
     * 0.85 and mode 1. bitField0 starts at 0, so no presence bit is set.
     */
    public DetectionSettings() {
        this.payload = zzdf.zzb;
        label = "";
        fallbackPayload = zzdf.zzb;
        minScale = 0.25F;
        maxScale = 0.25F;
        threshold = 0.5F;
        confidence = 0.85F;
        mode = 1;
        stringField = "";
    }

    // Message-lite dispatch: initialization flag, message info, new instance, builder, default instance
    @Override
    public final Object s(int what, com.google.android.gms.internal.mlkit_vision_barcode_bundled.l message) {
        // Subtracting 1 maps the request code to a zero-based case. For example, what = 4 lands in
        // case 3 and returns a fresh instance. Case 1 and unknown codes return null.
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return new ProtoMessageInfo(DetectionSettings.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DetectionSettings();
            }
            case 4: {
                return new DetectionSettingsBuilder(DetectionSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return DetectionSettings.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static DetectionSettingsBuilder newBuilder() {
        return (DetectionSettingsBuilder) DetectionSettings.DEFAULT_INSTANCE.d();
    }

    public static void setPayload(DetectionSettings detectionSettings, zzdf payload) {
        // getClass throws NullPointerException on a null payload before any field or bit changes.
        payload.getClass();
        // Bit 2 marks the payload as present. setFallbackPayload uses bit 8 for its field.
        detectionSettings.bitField0 |= 2;
        detectionSettings.payload = payload;
    }

    public static void setFallbackPayload(DetectionSettings detectionSettings, zzdf fallbackPayload) {
        fallbackPayload.getClass();
        detectionSettings.bitField0 |= 8;
        detectionSettings.fallbackPayload = fallbackPayload;
    }
}
