package unnamed;

/**
 * Contract for an object cache with typed lookup by index, insertion, peeking, eviction by count
 * and clearing.
 */
public interface ObjectCache {
    <T> T get(int index, Class<T> clazz);

    <T> void put(T object);

    Object peek();

    void evict(int count);

    void clear();
}
