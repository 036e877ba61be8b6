package unnamed;

/**
 * Throwers the binding classes call: NullPointerException for a missing required view or a null root.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
