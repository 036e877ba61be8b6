package unnamed;

/**
 * A loaded image-loader resource (Glide's Resource) of the copied loader classes: the value,
 * its class, its size in bytes for the memory cache, and how to give it back when evicted.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
