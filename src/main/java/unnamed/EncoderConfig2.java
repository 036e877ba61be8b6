/*
 * Encoder registry contract whose registerEncoder returns the self type T, so calls can be
 * chained.
 */
package unnamed;

public interface EncoderConfig2<T extends EncoderConfig2<T>> {
    <U> T registerEncoder(Class<U> cls, Encoder<? super U> encoder);
}
