/*
 * Contract of three no-argument void callbacks that carry no data.
 */
package unnamed;

public interface CacheCallback {
    void cancel();

    void finish();

    void invalidate();
}
