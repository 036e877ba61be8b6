package unnamed;

/**
 * Marker interface parameterised by a throwable type.
 */
public interface ThrowableCallback<T extends Throwable> {}
