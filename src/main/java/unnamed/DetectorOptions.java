/*
 * Holds detector settings as a protobuf-lite message whose defaults come from field initializers
 * and the constructor. A static block builds one default instance and registers it, and newBuilder
 * and dynamicMethod derive builders, fresh instances and message info from it. The static setters
 * write a field and record its presence by OR-ing a bit into bitField.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorOptions extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final DetectorOptions defaultInstance;
    /**
     * Presence bits: setFormat sets bit 2 and setModelInfo sets bit 32, so after both calls it
     * holds 34.
     */
    private int bitField;
    private int inputWidth;
    private int maxDetections;
    private int maxResults;
    private int mode;
    private String modelName = "";
    private zzdf format = zzdf.zzb;
    private float threshold = 0.5f;
    private float minScale = 0.05f;
    private ItemListMessage modelInfo;
    private int numThreads;
    private Object featureConfig;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        defaultInstance = detectorOptions;
        registerDefaultInstance(DetectorOptions.class, detectorOptions);
    }

    public DetectorOptions() {
        this.mode = 1;
        this.maxResults = 10;
        this.inputWidth = 320;
        this.maxDetections = 4;
        this.numThreads = 2;
    }

    public static ProtoWrapper newBuilder() {
        return (ProtoWrapper) defaultInstance.createBuilder();
    }

    public static void setModelInfo(DetectorOptions options, ItemListMessage modelListV4) {
        options.modelInfo = modelListV4;
        options.bitField |= 32;
    }

    public static void setFormat(DetectorOptions options, zzdf inputFormat) {
        // Calling getClass rejects a null format with NullPointerException before bitField or
        // format change.
        inputFormat.getClass();
        options.bitField |= 2;
        options.format = inputFormat;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized, 2 builds message info, 3 makes an empty
        // instance, 4 a builder and 5 returns the default; any other ordinal gets null.
        int i = method.ordinal();
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? null : defaultInstance;
                    }
                    return new ProtoWrapper(defaultInstance);
                }
                return new DetectorOptions();
            }
            Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
            DetectorOptions detectorOptions = defaultInstance;
            return newMessageInfo(detectorOptions, "", objArr);
        }
        return (byte) 1;
    }
}
