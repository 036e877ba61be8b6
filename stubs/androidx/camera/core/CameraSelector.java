// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** Picks a camera by lens facing. */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    private final Integer lensFacing;

    CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The required lens facing, or null when any camera fits. */
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
