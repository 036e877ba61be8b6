/*
 * Extracts a native library from a zip archive into a cache file and loads a library file through
 * the runtime on behalf of a given class loader. extractLibrary picks an entry by CPU ABI and
 * rewrites the cache only when its length differs from the entry's size. loadLibrary then loads a
 * path, such as that cache file. Both report failure by logging and returning false rather than
 * throwing.
 */
package unnamed;

import android.os.Build;

import com.eltator.shoplineloginsdk.DefaultAuthLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * NativeLibLoader load lib.
 *
 */
public final class NativeLibLoader {

    /**
     * load library.
     *
     * @param classLoader classLoader
     * @param libPath libPath
     */
    public static boolean loadLibrary(ClassLoader classLoader, String libPath) {
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runtime's load(String, ClassLoader) is not public, so it is fetched by reflection
            // and made accessible; loading through it ties the library to the supplied class
            // loader.
            Method loadMethod = runtime.getClass().getDeclaredMethod("load", String.class, ClassLoader.class);
            loadMethod.setAccessible(true);
            loadMethod.invoke(runtime, libPath, classLoader);
            return true;
        } catch (InvocationTargetException e) {
            // A reflective call wraps the error thrown by load, so the target exception's message
            // is logged.
            DefaultAuthLog.logMessage("Fail to load library:" + e.getTargetException().getMessage());
            return false;
        } catch (Throwable e) {
            DefaultAuthLog.logMessage("Fail to load library:" + e.getMessage());
            return false;
        }
    }

    /**
     * extract library.
     *
     * @param zipFile zipFile
     * @param cacheLibrary cacheLibrary
     */
    public static boolean extractLibrary(ZipFile zipFile, File cacheLibrary) {
        ZipEntry zipEntry = null;

        // On armeabi-v7a devices the v7a entries are tried first; every other ABI, or a miss,
        // falls back to the generic armeabi entry.
        if ("armeabi-v7a".equals(Build.CPU_ABI)) {
            zipEntry = zipFile.getEntry("lib/armeabi-v7a/libshoplineauthlite.so");

            if (zipEntry == null) {
                zipEntry = zipFile.getEntry("lib/armeabi/libshoplineauthlite-v7a.so");
            }
        }

        if (zipEntry == null) {
            zipEntry = zipFile.getEntry("lib/armeabi/libshoplineauthlite.so");
        }

        if (zipEntry == null) {
            return false;
        }

        // Size equality is the only cache check: a matching length skips extraction and still
        // returns true, and a missing cache file has length 0, so it is written unless the entry
        // is empty.
        if (zipEntry.getSize() != cacheLibrary.length()) {
            if (cacheLibrary.exists()) {
                cacheLibrary.delete();
            }

            InputStream in = null;
            FileOutputStream out = null;

            try {
                in = zipFile.getInputStream(zipEntry);
                out = new FileOutputStream(cacheLibrary);

                byte[] data = new byte[2048];
                int bytesRead;

                while ((bytesRead = in.read(data)) != -1) {
                    out.write(data, 0, bytesRead);
                }
            } catch (Throwable e) {
                DefaultAuthLog.INSTANCE.logInfo("AuthLog", "Fail to load library:" + e.getMessage());
                return false;
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        DefaultAuthLog.INSTANCE.logInfo("AuthLog", "Fail to load library:" + e.getMessage());
                    }
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        DefaultAuthLog.INSTANCE.logInfo("AuthLog", "Fail to load library:" + e.getMessage());
                    }
                }
            }
        }

        return true;
    }
}
