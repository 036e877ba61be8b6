/*
 * Startup step that builds a T from a Context and lists its prerequisite initializers.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer2<T> {
    T create(Context context);

    List<Class<? extends StartupInitializer2<?>>> dependencies();
}
