/*
 * Holds a zero default; its static initializer also reads ProtoRegistry.INSTANCE.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ProtoRegistry registry = ProtoRegistry.INSTANCE;
    }
}
