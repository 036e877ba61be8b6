/*
 * Loads the native compression library at most once per process and keeps one shared native
 * instance; both methods synchronize on the class.
 */
package unnamed;

import com.hiido.snappy.SnappyNative;

public final class SnappyLoader {
    public static boolean loaded;
    public static volatile SnappyNative instance;

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            System.loadLibrary("snappy-android");
            loaded = true;
        }
    }

    public static synchronized void setInstance(SnappyNative instance) {
        SnappyLoader.instance = instance;
    }
}
