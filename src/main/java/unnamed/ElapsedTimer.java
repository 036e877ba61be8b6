/*
 * Formats elapsed time as text using the largest unit that fits. toString measures
 * System.nanoTime() minus startTick while running is true and uses zero otherwise. It then picks a
 * TimeUnit from days down to nanoseconds and prints the value with four significant digits
 * followed by a unit abbreviation. This class never assigns running or startTick itself.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {

    public final NanoClock clock = MonotonicClock.SYSTEM_CLOCK;

    public boolean running;

    public long startTick;

    @Override
    public final String toString() {
        TimeUnit timeUnit;
        long elapsedNanos = 0;
        if (this.running) {
            // getClass() only dereferences the clock field; the elapsed time is read directly from
            // System.nanoTime().
            this.clock.getClass();
            elapsedNanos = System.nanoTime() - this.startTick;
        }
        // Each divisor is the number of nanoseconds in a day, hour, minute, second, millisecond
        // and microsecond, and the first nonzero quotient wins. For example, 90,000,000,000 ns is
        // 1 minute 30 seconds, so MINUTES is chosen.
        if (elapsedNanos / 86400000000000L > 0) {
            timeUnit = TimeUnit.DAYS;
        } else if (elapsedNanos / 3600000000000L > 0) {
            timeUnit = TimeUnit.HOURS;
        } else if (elapsedNanos / 60000000000L > 0) {
            timeUnit = TimeUnit.MINUTES;
        } else if (elapsedNanos / 1000000000 > 0) {
            timeUnit = TimeUnit.SECONDS;
        } else if (elapsedNanos / 1000000 > 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        } else {
            timeUnit = elapsedNanos / 1000 > 0 ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
        }
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // Dividing by the nanoseconds in one chosen unit turns 90,000,000,000 into 1.5 minutes,
        // printed as "1.500 min".
        double convert = (double) elapsedNanos / timeUnit2.convert(1L, timeUnit);
        StringBuilder builder = new StringBuilder();
        Marker marker = LoggerHolder.INSTANCE;
        // Locale.ROOT keeps the decimal separator a period whatever the device locale.
        builder.append(String.format(Locale.ROOT, "%.4g", Double.valueOf(convert)));
        builder.append(" ");
        String abbreviation;
        switch (timeUnit) {
            case NANOSECONDS:
                abbreviation = "ns";
                break;
            case MICROSECONDS:
                abbreviation = "\u03bcs";
                break;
            case MILLISECONDS:
                abbreviation = "ms";
                break;
            case SECONDS:
                abbreviation = "s";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case HOURS:
                abbreviation = "h";
                break;
            case DAYS:
                abbreviation = "d";
                break;
            default:
                PreconditionUtils.throwUnreachableBranch();
                return null;
        }
        builder.append(abbreviation);
        return builder.toString();
    }
}
