/*
 * A two-string message with a shared default instance that is created once at class load and
 * registered through l.o; its getters return fields that start empty, and s answers numbered
 * requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;

/**
 * Pair of strings.
 */
public final class StringPairMessage extends l implements ProtoMarker {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private byte memoizedIsInitialized;
    private String stringOne_;
    private String stringTwo_;

    static {
        DEFAULT_INSTANCE = new StringPairMessage();
        l.o(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public StringPairMessage() {
        this.memoizedIsInitialized = 2;
        this.stringOne_ = "";
        this.stringTwo_ = "";
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getStringOne() {
        return this.stringOne_;
    }

    public final String getStringTwo() {
        return this.stringTwo_;
    }

    @Override
    public final Object s(int n, l object) {
        // s shifts n down by one: 1 returns the cached init byte, 3 builds message info, 4 a new
        // message, 5 a builder over the default, 6 the default itself, and any other value stores
        // 1 or 0 for a non-null or null argument and returns null.
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = object == null ? (byte)0 : 1;
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new StringPairBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0: 
        }
        return this.memoizedIsInitialized;
    }
}
