/*
 * BaseOptions subclass exposing DEFAULT_FLAGS, a constant set to zero.
 */
package unnamed;

public final class DefaultOptions extends BaseOptions {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
