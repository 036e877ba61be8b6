/*
 * A single-method function type that maps a value of T to a U.
 */
package unnamed;

public interface ValueMapper<T, U> {
    public abstract U apply(T t);
}
