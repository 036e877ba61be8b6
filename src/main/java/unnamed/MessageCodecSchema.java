/*
 * Contract for per-message codec operations: create an instance, merge from a byte range or
 * another object, write out, compute sizes, check initialization and make an object immutable.
 */
package unnamed;

public interface MessageCodecSchema<T> {
    void makeImmutable(Object obj);

    boolean isInitialized(Object t);

    boolean sameFields(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l t, com.google.android.gms.internal.mlkit_vision_barcode_bundled.l t2);

    void mergeFrom(Object obj, byte[] bytes, int offset, int limit, ValueHolder2 valueHolder);

    void writeTo(Object obj, ValueWriter valueWriter);

    int getSerializedSize(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l t);

    int getSerializedSizeLite(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l t);

    void mergeFields(Object obj, Object obj2);

    Object newInstance();
}
