package unnamed;

public abstract class MonotonicClock {
  /**
   * Returns the current time in nanoseconds from some fixed origin.
   */
  public abstract long nowNanos();

  private static final class SystemClock extends MonotonicClock {
    @Override
    public final long nowNanos() {
      // nanoTime has an arbitrary origin. Compare two readings instead of treating one as a date.
      return System.nanoTime();
    }
  }

  public static final MonotonicClock SYSTEM_CLOCK = new SystemClock();
}
