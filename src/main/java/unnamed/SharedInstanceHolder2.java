/*
 * Holds one shared instance in a volatile static field, visible across threads.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static volatile SharedInstance instance;
}
