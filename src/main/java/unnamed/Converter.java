/*
 * Names Firebase's ValueEncoder as a typed Converter without adding any members.
 */
package unnamed;

public interface Converter<T> extends com.google.firebase.encoders.ValueEncoder<T> {
}
