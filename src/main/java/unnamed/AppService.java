/*
 * Service that refuses binding: onBind always throws UnsupportedOperationException, and
 * Flags.getFlags returns the fixed value 512.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class AppService extends Service {

    public static final int DEFAULT_FLAGS = 0;

    public static final class Flags {
        public static int getFlags() {
            return 512;
        }
    }


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
