package unnamed;

public final class ImageCacheHolder {

    public final BoundedCache cache;

    public ImageCacheHolder() {
        // Each holder creates its own cache with a bound of 10.
        this.cache = new BoundedCache(10);
    }
}
