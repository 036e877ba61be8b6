/*
 * setValue completes the future at most once. A null value is stored as the NULL sentinel so it
 * differs from the unset state, and the compare-and-set from null lets only the first caller win
 * and trigger completion; later calls return false.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class SettableValueFuture<V> extends AbstractResolvableFuture<V> {
    public final boolean setValue(V value) {
        Object valueToSet = value;
        if (value == null) {
            valueToSet = AbstractResolvableFuture.NULL;
        }

        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
            AbstractResolvableFuture.complete(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
