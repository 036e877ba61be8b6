// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** Base of the camera use cases (preview, analysis). */
public abstract class UseCase {
    private int targetAspectRatio;

    UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }
}
