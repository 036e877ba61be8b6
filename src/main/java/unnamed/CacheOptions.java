/*
 * Holds a map of typed options to values and feeds it into cache keys. getValue falls back to each
 * option's own default. Equality and hash follow the map alone, and updateDigest writes every
 * stored entry, key bytes and value, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class CacheOptions implements CharsetConstants {
    public final CachedHashMap<Option<?>, Object> values = new CachedHashMap<>();

    public final <T> T getValue(Option<T> option) {
        // containsKey is checked rather than testing get() for null, so an option explicitly
        // stored as null returns null instead of its default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheOptions) {
            return this.values.equals(((CacheOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.CacheKeyUpdater entry = option.updater;
            // The key's bytes are encoded once and cached on the Option itself, so later digests
            // of any CacheOptions holding that option reuse them.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CharsetConstants.UNDEFINED);
            }
            entry.update(option.cachedKeyBytes, value, digest);
        }
    }
}
