/*
 * Shared Encoder instance. Its static block builds three single-entry maps keyed by
 * EncodedMessage2, carrying ProtobufAnnotation tags 1, 2 and 3. Its encode method casts the first
 * argument to EncodableMessage and then throws, so it never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionOptionsRegistrar implements Encoder {
    public static final VisionOptionsRegistrar INSTANCE = new VisionOptionsRegistrar();

    static {
        CollectionUtils.unmodifiableMap(CollectionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(1, zzah.DEFAULT)));
        CollectionUtils.unmodifiableMap(CollectionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(2, zzah.DEFAULT)));
        CollectionUtils.unmodifiableMap(CollectionUtils.singletonMap(EncodedMessage2.class, new ProtobufAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodableMessage message = (EncodableMessage) obj;
        throw null;
    }
}
