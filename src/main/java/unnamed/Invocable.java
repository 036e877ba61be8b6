package unnamed;

/**
 * An action object run through {@link Invokable#invoke()} or {@link Invokable#invoke(Object)};
 * each implementation overrides the form its callers use.
 */
public interface Invocable extends Invokable {
}
