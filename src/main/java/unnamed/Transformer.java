package unnamed;

/**
 * Transforms a value into another.
 */
public interface Transformer<T, R> {

    R call(T src);
}
