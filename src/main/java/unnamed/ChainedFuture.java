/*
 * Wraps a ListenableResult so that every future method forwards to one delegate. The no-argument
 * constructor instead builds its own delegate from a CallbackToFutureAdapter completer, which a
 * caller can complete later through the completer field. wrap avoids wrapping twice by returning
 * an existing ChainedFuture as it is.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFuture<V> implements ListenableResult<V> {
    /**
     * Receives every addListener, cancel, get, isCancelled and isDone call; each constructor sets
     * it once and it is never replaced.
     */
    public final ListenableResult<V> delegate;

    /**
     * Only the no-argument constructor assigns this, so it stays null when an existing future is
     * wrapped.
     */
    public CallbackToFutureAdapter.a<V> completer;

    /** Tag identifying completers created by {@link ChainedFuture}. */
    public static final class FutureChainTag implements CallbackToFutureAdapter.b {
    }

    public static <V> ChainedFuture<V> wrap(ListenableResult<V> future) {
        // A ChainedFuture comes back as the same instance, and any other input gets a new wrapper;
        // a null input fails in the constructor's requireNonNull.
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture<>(future);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public ChainedFuture(ListenableResult<V> future) {
        Objects.requireNonNull(future);
        this.delegate = future;
    }

    public ChainedFuture() {
        CallbackToFutureAdapter.a newCompleter = new CallbackToFutureAdapter.a<>();
        CallbackToFutureAdapter.c safeFuture = new CallbackToFutureAdapter.c<>(newCompleter);
        // Links the completer to the future before the completer is stored, so completing it later
        // settles the future kept as the delegate.
        newCompleter.b = safeFuture;
        newCompleter.a = FutureChainTag.class;
        try {
            // On a fresh object completer is still null, so the check passes; if anything in the
            // try throws, the exception fails the future instead of escaping the constructor.
            ListUtils2.checkState("The result can only set once!", this.completer == null);
            this.completer = newCompleter;
            this.completer.a = "FutureChain[" + this + "]";
        } catch (Exception e) {
            safeFuture.a(e);
        }
        this.delegate = safeFuture;
    }

    @Override
    public V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
