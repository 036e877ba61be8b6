package unnamed;

/**
 * Throwers the binding classes call: NullPointerException for a missing required view or a null root.
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
