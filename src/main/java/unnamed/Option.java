/*
 * A named option holding a value and an updater that can feed the value into a MessageDigest.
 * Equality uses the key alone: equals and hashCode ignore the value and the updater. Two options
 * with the same key but different values are therefore equal, and they replace each other in sets
 * and maps. Options created with of use the no-op updater, which leaves the digest untouched.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    public static final CacheKeyUpdater<Object> NO_OP_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {}
            };

    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;

    /**
     * volatile makes a write from one thread visible to reads from other threads.
     */
    public volatile byte[] cachedKeyBytes;

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(T value, String key) {
        return new Option<T>(key, value, (CacheKeyUpdater<T>) NO_OP_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // A null or empty key is rejected. throw null ends the constructor with a
        // NullPointerException even if the helper returns normally.
        if (TextUtils.isEmpty(key)) {
            Errors.illegalArgument("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.concat(new StringBuilder("Option{key='"), key, "'}");
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
