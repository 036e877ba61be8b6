package unnamed;

import android.app.Activity;

import com.facebook.appevents.suggestedevents.FeatureExtractor;
import com.facebook.appevents.suggestedevents.ViewObserver;

import java.io.File;

/**
 * The Facebook SDK's suggested-events pieces (its view observer and model feature extractor),
 * which the SDK keeps internal to its Kotlin module: reached from here, in Java.
 */
public final class SuggestedEventsBridge {
    public static final SuggestedEventsBridge INSTANCE = new SuggestedEventsBridge();

    private SuggestedEventsBridge() {
    }

    /** Starts watching the views of [activity] for suggested events. */
    public void startTrackingActivity(Activity activity) {
        ViewObserver.startTrackingActivity(activity);
    }

    /** Stops watching the views of [activity]. */
    public void stopTrackingActivity(Activity activity) {
        ViewObserver.stopTrackingActivity(activity);
    }

    public boolean isModelInitialized() {
        return FeatureExtractor.isInitialized();
    }

    public void initializeModel(File file) {
        FeatureExtractor.initialize(file);
    }
}
