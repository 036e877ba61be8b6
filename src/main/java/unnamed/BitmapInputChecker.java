package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

/**
 * Checks whether we are possibly receiving bitmap instead of byte[] from the detection client and log the warning.
 */
public final class BitmapInputChecker {

  public static final TagLogger logger = new TagLogger("StreamingFormatChecker", "");

  /** Last 5 frames timestamp. */
  public final LinkedList<Long> recentTimestamps = new LinkedList<>();

  /** the last time when the warning is logged. */
  public long lastWarningTime = -1;

  /**
   * Checks the frame and logs the warning for possible bitmap input.
   *
   * @param image The camera-ish frame to check.
   */
  public final void checkFrame(ImageFrame image) {
    if (image.timestamp == -1) {
      long now = SystemClock.elapsedRealtime();
      recentTimestamps.add(now);
      if (recentTimestamps.size() > 5) {
        recentTimestamps.removeFirst();
      }
      if (recentTimestamps.size() == 5) {
        Long first = recentTimestamps.peekFirst();
        Checks.checkNotNull(first);
        if (now - first < 5000
                && (lastWarningTime == -1 || now - lastWarningTime >= 5000)) {
          lastWarningTime = now;
          if (Log.isLoggable(logger.tag, Log.WARN)) {
            Log.w("StreamingFormatChecker",
                    logger.formatMessage(
                            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
                                    + "This is inefficient. Please use YUV_420_888 format for camera2 API "
                                    + "or NV21 format for (legacy) camera API "
                                    + "and directly pass down the byte array to ML Kit."));
          }
        }
      }
    }
  }
}
