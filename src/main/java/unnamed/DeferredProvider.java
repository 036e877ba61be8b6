package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A provider whose value comes later (Firebase components' optional provider, which the served
 * library keeps package-private): until a provider is set (TaskRunnable4 kind 20) it gives null,
 * and the handler waiting for it is told once it is set.
 */
public final class DeferredProvider<T> implements Provider<T> {
    /** The delegate before any provider is set; it gives null. */
    public static final Provider<Object> NOT_PROVIDED = () -> null;

    /** Told of the provider once it is set; cleared then. */
    public Deferred.DeferredHandler<T> handler;

    /** Gives the value; NOT_PROVIDED until a provider is set. */
    public volatile Provider<T> delegate = (Provider<T>) (Provider<?>) NOT_PROVIDED;

    @Override
    public T get() {
        return this.delegate.get();
    }
}
