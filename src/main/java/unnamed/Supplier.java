package unnamed;

/**
 * A no-argument action object run through {@link Invokable#invoke()}; the action classes that
 * implement it override that form.
 */
public interface Supplier extends Invokable {
}
