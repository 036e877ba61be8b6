/*
 * Loads a drawable from a context that may belong to another package, first trying a themed load
 * and then falling back to Resources.getDrawable with an explicit theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemedDrawableLoader {
    /**
     * Shared by all threads; once a NoClassDefFoundError clears it, every later call skips the
     * themed load for the rest of the process.
     */
    public static volatile boolean useResourcesCompat = true;

    public static Drawable loadDrawable(Context context, Context remoteContext, int drawableResId, Resources.Theme theme) {
        if (useResourcesCompat) {
            try {
                return loadThemedDrawable(remoteContext, drawableResId, theme);
            } catch (NoClassDefFoundError e) {
                useResourcesCompat = false;
            } catch (IllegalStateException ise) {
                // An IllegalStateException is rethrown only when both contexts report the same
                // package; for another package the remote context's own getDrawable is used.
                if (context.getPackageName().equals(remoteContext.getPackageName())) {
                    throw ise;
                } else {
                    return remoteContext.getDrawable(drawableResId);
                }
            } catch (Resources.NotFoundException nfe) {
            }
        }
        // A null theme is replaced by the remote context's theme, so the fallback always passes a
        // theme.
        if (theme == null) {
            theme = remoteContext.getTheme();
        }
        Resources resources = remoteContext.getResources();
        ThreadLocal<TypedValue> typedValue = ResourcesHelper.TEMP_TYPED_VALUE;
        return resources.getDrawable(drawableResId, theme);
    }

    public static Drawable loadThemedDrawable(Context context, int drawableResId, Resources.Theme theme) {
        Context context2 = context;
        // With a theme, the context is wrapped so the theme and its resources' configuration
        // apply; without one, the context is used as given.
        if (theme != null) {
            ThemedContextWrapper themedContext = new ThemedContextWrapper(context);
            themedContext.theme = theme;
            themedContext.applyConfiguration(theme.getResources().getConfiguration());
            context2 = themedContext;
        }
        return ParcelWriter.getDrawable(context2, drawableResId);
    }

}
