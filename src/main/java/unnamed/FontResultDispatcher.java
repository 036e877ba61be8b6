/*
 * Routes a font fetch result to the callback through the executor: code 0 schedules an
 * ApplyTypefaceTask with the loaded typeface, and any other code schedules a DeferredAction
 * carrying that code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResultDispatcher {
    public final FontLoader.FontCallback callback;
    public final TaskExecutor executor;

    public FontResultDispatcher(FontLoader.FontCallback callback, TaskExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void dispatchResult(FontFetchWorker.FontResult result) {
        if (result.code == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new ApplyTypefaceTask(1, callback, typeface));
        } else {
            executor.execute(new DeferredAction(result.code, 0, callback));
        }

    }

}
