package unnamed;

/**
 * A value computed or supplied on demand; {@link #get()} returns the same value on every call.
 */
public interface Lazy2<T> {
    T get();
}
