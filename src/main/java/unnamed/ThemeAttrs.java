/*
 * Looks up theme attributes for a Context. The strict variant turns a missing attribute into a
 * formatted error that names the caller.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs
{
    public static TypedValue resolveThemeAttr(final Context context, final int n) {
        final TypedValue typedValue = new TypedValue();
        // true follows references, so an attribute pointing at another resource resolves to its
        // final value.
        if (context.getTheme().resolveAttribute(n, typedValue, true)) {
            return typedValue;
        }
        // null means the theme does not define the attribute.
        return null;
    }
    
    public static int resolveThemeValueOrThrow(final int n, final Context context, final String s) {
        final TypedValue resolveThemeAttr = resolveThemeAttr(context, n);
        if (resolveThemeAttr != null) {
            // Returns the raw data word, such as a colour or dimension.
            return resolveThemeAttr.data;
        }
        // s fills %1$s with the caller's name and the attribute's resource name fills %2$s;
        // getResourceName throws NotFoundException for an unknown id.
        LiveUtils.throwFormattedIllegalArgument("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[] { s, context.getResources().getResourceName(n) });
        return 0;
    }
}
