/*
 * Digital zoom through the camera2 crop region. setZoomRatio computes a centered crop rectangle
 * and stores the caller's completer; applyTo puts the rectangle into capture requests;
 * onCaptureCompleted resolves the completer once a completed capture used that rectangle. A newer
 * zoom request or a reset fails the outstanding completer with OperationCanceledException, so at
 * most one completer is pending.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomControlImpl implements ZoomControl.CaptureListener {
    public final CameraCharacteristicsWrapper cameraProperties;
    /**
     * Crop rectangle to apply; null means no zoom has been set, and getCropRect then falls back to
     * the full active array.
     */
    public Rect zoomCropRegion = null;
    public CallbackToFutureAdapter.Completer<Void> zoomCompleter;
    /**
     * The rectangle the pending completer waits for; it is cleared together with zoomCompleter.
     */
    public Rect pendingCropRegion = null;

    public ZoomControlImpl(CameraCharacteristicsWrapper cameraProperties) {
        this.cameraProperties = cameraProperties;
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult result) {
        if (this.zoomCompleter != null) {
            CaptureRequest request = result.getRequest();
            Rect cropRegion;
            if (request == null) {
                cropRegion = null;
            } else {
                cropRegion = request.get(CaptureRequest.SCALER_CROP_REGION);
            }

            Rect pending = this.pendingCropRegion;
            // Rect.equals requires an exact match, so results from earlier requests leave the
            // completer waiting.
            if (pending != null && pending.equals(cropRegion)) {
                this.zoomCompleter.set(null);
                this.zoomCompleter = null;
                this.pendingCropRegion = null;
            }
        }
    }

    @Override
    public final void setZoomRatio(float ratio, CallbackToFutureAdapter.Completer<Void> completer) {
        Rect sensorRect = this.cameraProperties.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        sensorRect.getClass();
        // A 4000x3000 active array at ratio 2 gives a 2000x1500 crop from (1000, 750) to (3000,
        // 2250); the int casts truncate fractional edges.
        float cropWidth = (float) sensorRect.width() / ratio;
        float cropHeight = (float) sensorRect.height() / ratio;
        float left = ((float) sensorRect.width() - cropWidth) / 2.0F;
        float top = ((float) sensorRect.height() - cropHeight) / 2.0F;
        this.zoomCropRegion = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        CallbackToFutureAdapter.Completer<Void> previous = this.zoomCompleter;
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }

        this.pendingCropRegion = this.zoomCropRegion;
        this.zoomCompleter = completer;
    }

    @Override
    public final float getMaxZoomRatio() {
        Float maxZoom = this.cameraProperties.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        float ratio;
        // A missing maximum, or one below 1, is reported as 1.
        if (maxZoom != null && maxZoom >= 1.0F) {
            ratio = maxZoom;
        } else {
            ratio = 1.0F;
        }

        return ratio;
    }

    @Override
    public final float getMinZoomRatio() {
        return 1.0F;
    }

    @Override
    public final Rect getCropRect() {
        Rect cropRegion = this.zoomCropRegion;
        if (cropRegion != null) {
            return cropRegion;
        } else {
            cropRegion = this.cameraProperties.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            cropRegion.getClass();
            return cropRegion;
        }
    }

    @Override
    public final void applyTo(CaptureOptions.CaptureOptionsBuilder builder) {
        Rect cropRegion = this.zoomCropRegion;
        // When no zoom has been set, the builder is left untouched.
        if (cropRegion != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        }
    }

    @Override
    public final void reset() {
        // Clears the crop so later requests carry none, and fails any waiting completer with
        // "Camera is not active.".
        this.pendingCropRegion = null;
        this.zoomCropRegion = null;
        CallbackToFutureAdapter.Completer<Void> completer = this.zoomCompleter;
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }

    }
}
