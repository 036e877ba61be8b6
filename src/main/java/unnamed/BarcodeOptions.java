/*
 * Defines a message type whose single default instance is registered with the base class at class
 * load; the base class then gets instances, builders, metadata and that default through numbered
 * requests answered by s.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class BarcodeOptions extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.l implements ProtoMarker {
    private static final BarcodeOptions DEFAULT_INSTANCE = new BarcodeOptions();
    private int zzd;
    private int zze;
    private zzdf zzf = zzdf.zzb;

    static {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l.o(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Switches on i minus one: 0 yields byte 1, 2 message info built from the default, 3 a new
     * instance, 4 a builder over the default, 5 the default itself; 1 and any other value yield
     * null.
     */
    @Override
    public final Object s(int i, com.google.android.gms.internal.mlkit_vision_barcode_bundled.l other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                BarcodeOptions defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
