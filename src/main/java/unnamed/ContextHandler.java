package unnamed;

import android.content.Context;

/**
 * Work done against a Context; a {@link Delegate} is handed the Context to act on.
 */
public interface ContextHandler {
    interface Delegate {
        void handle(Context context);
    }
}
