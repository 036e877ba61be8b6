/*
 * Passes an ImageReader's image-available notifications to an executor. Each notification
 * schedules a new TaskRunnable4 of kind 0 that carries the processor and the callback, so the work
 * runs on the executor. The reader argument is not handed on.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageProcessor processor;
    public final Executor executor;
    public final ImageReaderProxy.Callback callback;

    public ImageAvailableDispatcher(ImageProcessor processor, Executor executor, ImageReaderProxy.Callback callback) {
        this.processor = processor;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        TaskRunnable4 task = new TaskRunnable4(0, this.processor, this.callback);
        this.executor.execute(task);
    }
}
