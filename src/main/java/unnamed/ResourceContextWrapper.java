/*
 * A ContextWrapper with no base context, plus a static check that reads a context's resources only
 * when neither the context nor its resources are the wrapped types.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ResourceContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    public static void checkResources(Context context) {
        if (!(context instanceof ResourceContextWrapper) && !(context.getResources() instanceof WrappedResources)) {
            context.getResources();
        }
    }

    protected ResourceContextWrapper() {
        super(null);
    }

}
