/*
 * Holds a loader's lifecycle flags and cancels its background task. The cancel logic treats the
 * instance as an AsyncTaskLoader and works directly on that subclass's mTask and mCancellingTask
 * fields.
 */
package unnamed;

import androidx.loader.content.ModernAsyncTask;

public class AsyncLoader<D> {
    public boolean contentChanged;
    public boolean reset;
    public LoaderRegistry.Entry listener;
    public boolean abandoned;
    public boolean started;

    /**
     * A cancel that arrives before the loader has started also sets contentChanged. While an
     * earlier task is still being cancelled, the current task is dropped without being cancelled.
     * Otherwise it becomes mCancellingTask, but only when task.b.cancel(false) reports success.
     */
    public final void cancelLoad() {
        AsyncTaskLoader loader = (AsyncTaskLoader)this;
        if(loader.mTask != null) {
            if(!loader.started) {
                loader.contentChanged = true;
            }

            if(loader.mCancellingTask != null) {
                loader.mTask.getClass();
                loader.mTask = null;
                return;
            }

            loader.mTask.getClass();
            ModernAsyncTask task = loader.mTask;
            task.d.set(true);
            if(task.b.cancel(false)) {
                loader.mCancellingTask = loader.mTask;
            }

            loader.mTask = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        ViewFinder.appendShortClassTag(this, sb);
        sb.append(" id=");
        sb.append(0);
        sb.append("}");
        return sb.toString();
    }
}
