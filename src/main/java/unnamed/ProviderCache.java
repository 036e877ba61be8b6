/*
 * Lazily creates and caches one object per key, choosing what to build from the kind given to the
 * constructor. Each resolve call looks up entry.key in the cache map. On a miss it takes the
 * instance lock and looks again. It then fetches a dependency for that entry from
 * GlobalProvider.instance, wraps it in a new holder, stores the holder under the key and returns
 * it. Kind 0 wraps a TaskDataManager, kind 1 a TaskListener in a ProviderState, kind 2 a
 * ProviderEntry in a WrapperEntry, and any other kind a LoaderEntry in a DelegateHolder. The
 * constructor leaves cache null, so it must be assigned before the first resolve call.
 */
package unnamed;

import com.yy.etrack.etrackstatis.provider.GlobalProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProviderCache implements ProviderFactory {
    /**
     * Keyed by entry.key. Values are read back with a cast, so one key should only ever hold
     * objects of the type that its kind expects.
     */
    public ConcurrentHashMap cache;
    /**
     * Fixed per instance; selects the branch in resolve, with every value above 2 taking the
     * default branch.
     */
    public final int kind;

    public ProviderCache(int i) {
        this.kind = i;
    }

    private final Object getOrCreateEntry(AppCacheEntry entry) {
        // The unlocked first read skips the lock when the key is present. The second read inside
        // the lock keeps two threads that both missed from each storing a separate state.
        ProviderEntry existing = (ProviderEntry) this.cache.get(entry.key);
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            ProviderEntry created = (ProviderEntry) this.cache.get(entry.key);
            if (created != null) {
                return created;
            }
            GlobalProvider provider = GlobalProvider.instance;
            TaskListener listener = (TaskListener) provider.get(TaskListener.class, entry);
            // A new state starts not ready, with an empty queue, an empty map and a counter at
            // zero.
            ProviderState state = new ProviderState();
            state.ready = false;
            state.queue = new ConcurrentLinkedQueue();
            state.map = new ConcurrentHashMap();
            state.counter = new AtomicInteger();
            state.entry = entry;
            state.listener = listener;
            this.cache.put(entry.key, state);
            return state;
        }
    }

    private final Object getOrCreateWrapper(AppCacheEntry entry) {
        // Unlike the other kinds, this path locks on every call and does no unlocked read first.
        synchronized (this) {
            LoaderEntry existing = (LoaderEntry) this.cache.get(entry.key);
            if (existing != null) {
                return existing;
            }
            GlobalProvider provider = GlobalProvider.instance;
            ProviderEntry source = (ProviderEntry) provider.get(ProviderEntry.class, entry);
            WrapperEntry wrapper = new WrapperEntry();
            new ConcurrentHashMap();
            wrapper.entry = source;
            this.cache.put(entry.key, wrapper);
            return wrapper;
        }
    }

    @Override
    public final Object resolve(AppCacheEntry entry) {
        switch (this.kind) {
            case 0:
                // Same check, lock, recheck pattern as getOrCreateEntry; only the first caller for
                // a key asks GlobalProvider for a TaskDataManager.
                MetaFieldCache holder = (MetaFieldCache) this.cache.get(entry.key);
                if (holder != null) {
                    return holder;
                }
                synchronized (this) {
                    MetaFieldCache created = (MetaFieldCache) this.cache.get(entry.key);
                    if (created != null) {
                        return created;
                    }
                    GlobalProvider globalProvider = GlobalProvider.instance;
                    TaskDataManager manager = (TaskDataManager) globalProvider.get(TaskDataManager.class, entry);
                    MetaFieldHolder metaFieldHolder = new MetaFieldHolder();
                    metaFieldHolder.taskDataManager = manager;
                    this.cache.put(entry.key, metaFieldHolder);
                    return metaFieldHolder;
                }
            case 1:
                return getOrCreateEntry(entry);
            case 2:
                return getOrCreateWrapper(entry);
            default:
                // Works on a local reference to the same map for the rest of the branch.
                ConcurrentHashMap concurrentHashMap = this.cache;
                GroupEntry group = (GroupEntry) concurrentHashMap.get(entry.key);
                if (group != null) {
                    return group;
                }
                synchronized (this) {
                    GroupEntry createdGroup = (GroupEntry) concurrentHashMap.get(entry.key);
                    if (createdGroup != null) {
                        return createdGroup;
                    }
                    GlobalProvider globalProvider2 = GlobalProvider.instance;
                    LoaderEntry loader = (LoaderEntry) globalProvider2.get(LoaderEntry.class, entry);
                    DelegateHolder delegateHolder = new DelegateHolder();
                    new ConcurrentHashMap();
                    new HashMap();
                    new HashSet();
                    delegateHolder.delegate = loader;
                    concurrentHashMap.put(entry.key, delegateHolder);
                    return delegateHolder;
                }
        }
    }
}
