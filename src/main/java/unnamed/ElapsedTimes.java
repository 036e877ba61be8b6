/*
 * Measures time since a start value read from SystemClock.elapsedRealtimeNanos and returns it in
 * milliseconds as a double, so 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimes {

    public static final int NONE = 0;

    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    public static double elapsedMillis(long startNanos) {
        long nowNanos = SystemClock.elapsedRealtimeNanos();
        return (nowNanos - startNanos) * NANOS_TO_MILLIS;
    }
}
