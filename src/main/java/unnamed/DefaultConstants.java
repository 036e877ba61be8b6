package unnamed;

public final class DefaultConstants {
    /**
     * Assigned in the static block, so ZERO is not a compile-time constant.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // The loader is looked up only; the result is not used.
        DefaultConstants.class.getClassLoader();
    }
}
