package unnamed;

public final class MemoryRuntimeDetector {
    public static final Class<?> libcoreMemory;
    public static final boolean robolectricPresent;

    static {
        Class<?> memoryClass;
        Class<?> robolectricClass = null;
        // Throwable is caught so that any load failure, not only a missing class, leaves the field
        // null.
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            memoryClass = null;
        }
        libcoreMemory = memoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        robolectricPresent = robolectricClass != null;
    }

    /**
     * Returns true only on a real device runtime, so Robolectric tests that expose libcore are
     * excluded.
     */
    public static boolean isAndroidRuntime() {
        if (libcoreMemory != null && !robolectricPresent) {
            return true;
        }
        return false;
    }
}
