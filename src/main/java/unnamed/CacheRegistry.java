/*
 * Holds one static HashMap shared by the whole process; close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public final class CacheRegistry implements Closeable {
    public static final HashMap ENTRIES = new HashMap<>();

    @Override
    public final void close() {}
}
