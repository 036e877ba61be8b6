// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** The analysis use case: each camera frame is passed to the analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private Executor executor;
    private Analyzer analyzer;

    /** The crop rect of the view port the frames are analysed in, or null for the whole frame. */
    public volatile android.graphics.Rect viewPortCropRect;

    ImageAnalysis(int targetAspectRatio) {
        super(targetAspectRatio);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Hands one frame to the analyzer; a frame with no analyzer set is closed at once. */
    public void deliver(final ImageProxy image) {
        final Analyzer current = analyzer;
        Executor exec = executor;
        if (current == null || exec == null) {
            image.close();
            return;
        }
        exec.execute(() -> current.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio);
        }
    }
}
