/*
 * Tracks timing samples in microseconds, keeping a count and a minimum and maximum for each
 * window. record() starts a fresh window when at least a second has passed since the previous
 * sample, calls Bootstrap2.report() every 50 samples and resets after 500. start2() and close()
 * time one span and feed its length to record().
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class JankStats implements Closeable {
    public static final HashMap sLog = new HashMap();
    public long lastTime;
    public long startTime;
    public long minValue = Integer.MAX_VALUE;
    public long maxValue = Integer.MIN_VALUE;
    public int frameCount;


    public JankStats(String name)
    {}

    public void start2() {
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long dtUs) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000;
        // A lastTime of 0 marks the first sample, which never triggers the gap reset. A gap of
        // 1,000,000 µs or more discards the previous window's count and extremes.
        if (this.lastTime != 0 && now - this.lastTime >= 1000000L) {
            this.frameCount = 0;
            this.startTime = 0;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = -2147483648L;
        }
        this.lastTime = now;
        this.frameCount++;
        this.minValue = Math.min(this.minValue, dtUs);
        this.maxValue = Math.max(this.maxValue, dtUs);
        if (this.frameCount % 50 == 0) {
            Locale locale = Locale.US;
            Bootstrap2.report();
        }
        if (this.frameCount % 500 == 0) {
            this.frameCount = 0;
            this.startTime = 0;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        // Both resets in record() clear startTime, so after a window reset close needs a fresh
        // start2() call or it takes the throwing path.
        if (this.startTime != 0) {
            recordSince(this.startTime);
            return;
        }
        PreconditionUtils.throwIllegalState("Did you forget to call start()?");

    }
    public void recordSince(long startTime) {
        long dtUs = (SystemClock.elapsedRealtimeNanos() / 1000) - startTime;
        record(dtUs);
    }
}
