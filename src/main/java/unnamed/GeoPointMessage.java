/*
 * Holds a latitude and longitude pair as a generated message type with one shared default
 * instance. A static block creates that default and passes it, together with the class, to l.o.
 * The method s dispatches on a numbered request and returns the cached initialized flag, schema
 * info, a new instance, a builder or the default.
 */
package unnamed;

public final class GeoPointMessage extends
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l implements ProtoMarker {
    private int bitField0;
    private double latitude_;
    private double longitude_;
    /**
     * Starts at 2 in the constructor; s later overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized;
    private static final GeoPointMessage DEFAULT_INSTANCE;

    static {
        GeoPointMessage defaultInstance = new GeoPointMessage();
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.l.o(GeoPointMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public GeoPointMessage() {
        super();
        this.memoizedIsInitialized = 2;
    }

    public static GeoPointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method - 1. Method 1 returns the flag, 3 returns schema info over the default
     * instance, 4 a new empty message, 5 a builder seeded with the default and 6 the default
     * itself. Any other number, 2 included, stores 1 in the flag when other is non-null or 0 when
     * it is null, and returns null.
     */
    @Override
    public final Object s(int method, com.google.android.gms.internal.mlkit_vision_barcode_bundled.l other) {
        switch(method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new GeoPointMessage();
            }
            case 4: {
                return new MessageBuilder(GeoPointMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return GeoPointMessage.DEFAULT_INSTANCE;
            }
            default: {
                if(other == null) {
                    method = 0;
                }
                else {
                    method = 1;
                }
                this.memoizedIsInitialized = ((byte)method);
                return null;
            }
        }
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }
}
