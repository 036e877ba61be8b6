/*
 * Hands out one AppCacheEntry per name, creating it on the first request and returning the same
 * entry on later requests.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class InstanceCache {
    public static final ConcurrentHashMap<String, AppCacheEntry> cache = new ConcurrentHashMap<>();
    public static AppCacheEntry defaultInstance = null;

    /**
     * Uses a double-checked lookup. The lock-free read serves the common hit. The second read,
     * under the class lock, keeps two threads that both missed from each creating an entry for the
     * same name. The context is used only when an entry is created.
     */
    public static AppCacheEntry getInstance(Context context, String name) {
        AppCacheEntry cacheEntry = cache.get(name);
        boolean nonNull = cacheEntry != null;
        if (nonNull) {
            return cacheEntry;
        } else {
            synchronized (InstanceCache.class) {
                AppCacheEntry cacheEntry2 = cache.get(name);
                boolean nonNull2 = cacheEntry2 != null;
                if (nonNull2) {
                    return cacheEntry2;
                }

                AppCacheEntry cacheEntry3 = new AppCacheEntry(context, name, false);
                cache.put(name, cacheEntry3);
                return cacheEntry3;
            }
        }
    }
}
