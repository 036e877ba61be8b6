package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * Defines a Closeable with a life cycle.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver, CvProvider {
    /**
     * Closes the current closeable when the lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

    /**
     * Each call takes one ImageFrame and returns a ResultTask for it.
     */
    ResultTask createTrack(ImageFrame imageData);
}
