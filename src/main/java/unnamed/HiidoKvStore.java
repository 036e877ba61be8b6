/*
 * Holds a single process-wide SharedPreferences store and its editor, created on the first init
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class HiidoKvStore {
    public static HiidoKvStore instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static synchronized void init(Context context) {
        // Only the first init creates the store. Later calls return at once, even with a different
        // context.
        if (instance != null) {
            return;
        }
        HiidoKvStore hiidoKvStore = new HiidoKvStore();
        // The file name is passed through ProcessNames.appendProcessSuffix, and mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(ProcessNames.appendProcessSuffix(context, "hiido_kv.dat"), 0);
        hiidoKvStore.prefs = sharedPreferences;
        // A single editor is created here and shared through the instance.
        hiidoKvStore.editor = sharedPreferences.edit();
        instance = hiidoKvStore;
    }
}
