/*
 * When the class loads, resolves the FileOutputStream class and, through UnsafeAccess, the memory
 * offset of its channel field. Also keeps a per-thread byte buffer behind a SoftReference, which
 * the garbage collector may clear.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class FileChannelAccess {
    /**
     * This field must stay declared before CHANNEL_FIELD_OFFSET because static initializers run in
     * order; otherwise findChannelFieldOffset would see null and return -1.
     */
    public static final Class<?> FILE_OUTPUT_STREAM_CLASS = loadFileOutputStreamClass();
    public static final long CHANNEL_FIELD_OFFSET = findChannelFieldOffset();
    public static final ThreadLocal<SoftReference<byte[]>> BUFFER = new ThreadLocal<>();

    private static Class<?> loadFileOutputStreamClass() {
        try {
            return Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    // Offset of FileOutputStream's channel field, or -1 when it cannot be read
    private static long findChannelFieldOffset() {
        Class<?> cls = FILE_OUTPUT_STREAM_CLASS;
        if (cls != null) {
            try {
                if (UnsafeAccess.HAS_UNSAFE) {
                    return UnsafeAccess.MEMORY.objectFieldOffset(cls.getDeclaredField("channel"));
                }
                return -1L;
            } catch (Throwable unused) {
                return -1L;
            }
        }
        return -1L;
    }
}
