/*
 * Immutable pairing of a StateItem request with its camera capture result, stored under the wider
 * CaptureResult type.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameCaptureInfo {
   public final CaptureResult result;
   public final StateItem request;

   public FrameCaptureInfo(StateItem request, TotalCaptureResult result) {
      this.request = request;
      this.result = result;
   }
}
