package unnamed;

/**
 * Throwers the binding classes and checks call under this name.
 */
public final class a9 {
    private a9() {
    }

    /** A binding's required view is missing: NullPointerException with the message. */
    public static void B(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A failed state check: IllegalStateException with the message. */
    public static void A(String message) {
        throw new IllegalStateException(message);
    }
}
