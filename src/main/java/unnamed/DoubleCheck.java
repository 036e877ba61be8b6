package unnamed;

/**
 * A {@link Provider} implementation which memorizes the value returned from a delegate
 * provider and returns that value on every later call. The value is computed under a lock
 * the first time it is requested.
 *
 * <p>The delegate is discarded once no longer needed.
 */
@SuppressWarnings("unchecked") // cast only happens when result comes from the provider
public final class DoubleCheck<T> implements Provider<T>, Lazy2<T> {

    /**
     * Sentinel distinct from every provided value, so even a null result counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile DelegateProvider provider;

    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(DelegateProvider provider) {
        this.provider = provider;
    }

    /** Returns a {@link Provider} that caches the value from the given delegate provider. */
    public static Provider of(DelegateProvider provider) {
        // Already caching, so it is returned as is rather than wrapped twice.
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<>(provider);
    }

    @Override
    public final T get() {
        Object instance = this.instance;
        Object result = instance;
        // Fast path reads the volatile field once, without locking.
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                result = instance;
                // Re-check under the lock, since another thread may have stored the value
                // meanwhile.
                if (instance == UNINITIALIZED) {
                    result = provider.get();
                    // The provider may call get() reentrantly on this thread. If that stored a
                    // different value, fail instead of overwriting it.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance + " & " + result + ". This is likely due to a "
                                        + "circular dependency.");
                    }

                    this.instance = result;
                    // Drop the provider so it can be collected. Later calls never read it.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
