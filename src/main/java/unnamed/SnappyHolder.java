/*
 * Holds one SnappyNative, obtained under a lock on SnappyLoader.class when this class is first
 * initialized.
 */
package unnamed;

import com.hiido.snappy.SnappyNative;

public final class SnappyHolder {
    public static final SnappyNative snappy;

    static {
        try {
            SnappyNative instance;
            synchronized (SnappyLoader.class) {
                // Reuses an instance that is already registered; otherwise ensureLoaded runs
                // before the first SnappyNative is built and stored.
                if (SnappyLoader.instance != null) {
                    instance = SnappyLoader.instance;
                } else {
                    SnappyLoader.ensureLoaded();
                    SnappyLoader.setInstance(new SnappyNative());
                    instance = SnappyLoader.instance;
                }
            }
            snappy = instance;
        } catch (Exception e) {
            // Exceptions become ExceptionInInitializerError, so later uses of this class fail;
            // Errors are not caught here.
            throw new ExceptionInInitializerError(e);
        }
    }

}
