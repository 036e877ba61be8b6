package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file (the statistics SDK keeps its ids, versions and cached config in
 * it), opened from the application context the first time any caller asks for it.
 */
public final class PrefStore {
    public final String name;
    /** Opened with MODE_MULTI_PROCESS when true, else MODE_PRIVATE. */
    public final boolean multiProcess;
    private volatile SharedPreferences prefs;

    public PrefStore(String name, boolean multiProcess) {
        this.name = name;
        this.multiProcess = multiProcess;
    }

    public SharedPreferences getSharedPreferences(Context context) {
        SharedPreferences p = prefs;
        if (p == null) {
            synchronized (this) {
                p = prefs;
                if (p == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    p = app.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
                    prefs = p;
                }
            }
        }
        return p;
    }

    public SharedPreferences getPrefs(Context context) {
        return getSharedPreferences(context);
    }

    public String getString(Context context, String key, String defaultValue) {
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public void putString(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Same as putString. */
    public void save(Context context, String key, String value) {
        putString(context, key, value);
    }
}
