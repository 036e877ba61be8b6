/*
 * Immutable value pairing a non-null PendingIntent with a no-op flag, with equality and hashing
 * over both.
 */
package unnamed;

import android.app.PendingIntent;

/** Implementation of {@link ReviewInfoBase}. */
public final class ReviewInfoImpl extends ReviewInfoBase {
  public final PendingIntent pendingIntent;

  public final boolean noOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
    if (pendingIntent == null) {
      Preconditions.throwNullPointer("Null pendingIntent");
      // Not reached when the helper throws; it lets the compiler treat this branch as ending.
      throw null;
    }
    this.pendingIntent = pendingIntent;
    this.noOp = noOp;
  }

  @Override
  public PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  @Override
  public boolean isNoOp() {
    return noOp;
  }

  @Override
  public String toString() {
    return "ReviewInfo{" + "pendingIntent=" + pendingIntent.toString() + ", " + "isNoOp=" + noOp + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInfoBase) {
      ReviewInfoBase that = (ReviewInfoBase) o;
      // Compares against any ReviewInfoBase through its getters, so another implementation with
      // the same values counts as equal.
      return this.pendingIntent.equals(that.getPendingIntent()) && this.noOp == that.isNoOp();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pendingIntent.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= noOp ? 1231 : 1237;
    return h;
  }
}
