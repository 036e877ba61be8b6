/*
 * Mutable box for a single nanosecond count that callers overwrite.
 */
package unnamed;

public final class TimeHolder {

  public long nanos;
}
