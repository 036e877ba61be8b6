// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds use cases to a lifecycle owner. Cameras are looked up through the platform CameraManager;
 * the bound camera keeps its torch and zoom state. This stand-in does not stream frames.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private Context appContext;
    private CameraX cameraX = new CameraX();
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    /**
     * Returns an already completed future and sets up no camera runtime, where CameraX completes
     * the future only once its camera runtime is initialized.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.appContext == null) {
                INSTANCE.appContext = context.getApplicationContext();
            }
        }
        return Futures.immediateFuture(INSTANCE);
    }

    /** The shared provider, whatever runtime it holds. */
    public static ProcessCameraProvider getSharedInstance() {
        return INSTANCE;
    }

    public void setCameraX(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    public CameraX getCameraX() {
        return cameraX;
    }

    /**
     * Binds for any selector without checking that a matching camera exists and returns a camera
     * that streams nothing; CameraX throws IllegalArgumentException when no camera matches the
     * selector.
     */
    public Camera bindToLifecycle(final LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                bound.put(useCase, owner);
            }
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    bound.values().removeIf(o -> o == owner);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return new BoundCamera(selector == null || selector.getLensFacing() == null ? -1 : selector.getLensFacing());
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbind(UseCase... useCases) {
        bound.keySet().removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    public boolean hasCamera(CameraSelector selector) throws CameraInfoUnavailableException {
        if (appContext == null) {
            throw new CameraInfoUnavailableException("The provider has no context yet");
        }
        CameraManager manager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (selector.getLensFacing() == null || matches(selector.getLensFacing(), facing)) {
                    return true;
                }
            }
            return false;
        } catch (CameraAccessException | RuntimeException e) {
            throw new CameraInfoUnavailableException("Unable to read the cameras", e);
        }
    }

    private static boolean matches(int lensFacing, Integer facing) {
        if (facing == null) {
            return false;
        }
        return lensFacing == CameraSelector.LENS_FACING_FRONT
                ? facing == CameraCharacteristics.LENS_FACING_FRONT
                : facing == CameraCharacteristics.LENS_FACING_BACK;
    }

    /** Zoom values of the bound camera: ratios 1..4 mapped linearly to 0..1. */
    private static final class Zoom implements ZoomState {
        static final float MIN = 1f;
        static final float MAX = 4f;
        final float ratio;

        Zoom(float ratio) {
            this.ratio = Math.max(MIN, Math.min(MAX, ratio));
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - MIN) / (MAX - MIN);
        }
    }

    private static final class BoundCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new Zoom(Zoom.MIN));
        private final List<FocusMeteringAction> actions = new ArrayList<>();
        /** The lens facing the camera was bound with (-1: any). */
        private final int lensFacing;

        BoundCamera(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public boolean hasFlashUnit() {
            // Always true here, whereas CameraX reports whether the bound camera actually has a
            // flash unit.
            return true;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            actions.add(action);
            // Succeeds whenever the action has metering points; CameraX reports the camera's real
            // focus outcome.
            return Futures.immediateFuture(FocusMeteringResult.create(!action.getMeteringPoints().isEmpty()));
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            actions.clear();
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // A ratio outside the fixed 1..4 range is clamped here; CameraX instead fails the
            // returned future with IllegalArgumentException for a ratio outside the camera's
            // range.
            zoom.postValue(new Zoom(ratio));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // Clamps to 0..1, where CameraX fails the future with IllegalArgumentException for a
            // value outside that range.
            float clamped = Math.max(0f, Math.min(1f, linearZoom));
            zoom.postValue(new Zoom(Zoom.MIN + clamped * (Zoom.MAX - Zoom.MIN)));
            return Futures.immediateFuture(null);
        }
    }
}
