package unnamed;

/**
 * Throwers the binding classes call: NullPointerException for a missing required view or a null root.
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
