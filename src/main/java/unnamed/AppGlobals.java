/*
 * Holds mutable static state shared across the app: a Context and a cached Boolean.
 */
package unnamed;

import android.content.Context;

/**
 * Shared static references.
 */
public final class AppGlobals {

    public static Context appContext;
    public static Boolean cachedFlag;
}
