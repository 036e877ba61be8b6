/*
 * Creates the java.util.logging Logger for a class name on first request and caches it, using
 * double-checked locking. The volatile field gives a lock-free fast path, and the re-check inside
 * the synchronized block keeps two threads from both creating it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbc;

import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Logger logger;
    public final zzbc lock = new zzbc();
    public final String name;

    public LazyLogger(Class cls) {
        this.name = cls.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            Logger logger3 = Logger.getLogger(this.name);
            this.logger = logger3;
            return logger3;
        }
    }
}
