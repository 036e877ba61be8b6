package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;

/**
 * Only the constructor that takes a builder yields an instance.
 */
public final class ProtoWrapper extends GeneratedMessageBuilder implements ProtoMarker {
    // Not meant to be called; construction always fails.
    public ProtoWrapper() {
        super((l) null);
        throw null;
    }

    /**
     * Hands the given builder straight to the superclass.
     */
    public ProtoWrapper(l builder) {
        super(builder);
    }
}
