/*
 * Wraps a TypedArray from Context.obtainStyledAttributes together with its Context. Colors,
 * drawables and fonts are resolved through helper lookups before falling back to the TypedArray
 * itself. Create it with obtain or obtainWithStyle, read attributes by index, and call release
 * when done. release recycles the wrapped array, which must not be read afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class ThemedTypedArray {
    public final Context mContext;
    /**
     * Created on the first font lookup that finds a resource id, then reused by later resolveFont
     * calls.
     */
    public TypedValue mTypedValue;
    public final TypedArray mWrapped;

    public ThemedTypedArray(Context context, TypedArray typedArray) {
        this.mContext = context;
        this.mWrapped = typedArray;
    }

    public static ThemedTypedArray obtain(Context context, AttributeSet attributeSet, int[] iArr) {
        return new ThemedTypedArray(context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    public static ThemedTypedArray obtainWithStyle(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        // i is the default style attribute; the default style resource passed is 0.
        return new ThemedTypedArray(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public final ColorStateList resolveColorStateList(int i) {
        ColorStateList colorStateList;
        TypedArray typedArray = this.mWrapped;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // A resource id of 0, or a null from ParcelWriter, falls through to the TypedArray's
            // own getColorStateList, which also handles inline color values.
            if (resourceId != 0 && (colorStateList = ParcelWriter.getColorStateList(this.mContext, resourceId)) != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }

    public final Drawable resolveDrawable(int i) {
        TypedArray typedArray = this.mWrapped;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                // Unlike the color path, whatever ParcelWriter returns is passed back as is, with
                // no fallback.
                return ParcelWriter.getDrawable(this.mContext, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    public final Drawable resolveCachedDrawable(int i) {
        TypedArray typedArray = this.mWrapped;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                // The shared p7.a() instance is locked during the fetch, so concurrent fetches
                // through it run one at a time.
                p7 drawableManager = p7.a();
                Context context = this.mContext;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.g(context, resourceId, true);
                }
                return drawable;
            }
        }
        // There is no fallback to the TypedArray here: an absent attribute or an id of 0 yields
        // null.
        return null;
    }

    public final Typeface resolveFont(int i, int i2, TypefaceCallback callback) {
        // Only a resource reference can load a font. An absent attribute or an inline value gives
        // 0, and therefore null.
        int resourceId = this.mWrapped.getResourceId(i, 0);
        if (resourceId != 0) {
            if (this.mTypedValue == null) {
                this.mTypedValue = new TypedValue();
            }
            TypedValue typedValue = this.mTypedValue;
            ThreadLocal<TypedValue> threadLocal = ThreadLocalHolder.typedValueCache;
            Context context = this.mContext;
            // A restricted context gets null without any load being attempted.
            if (context.isRestricted()) {
                return null;
            }
            return ThreadLocalHolder.loadFont(context, resourceId, typedValue, i2, callback, true, false);
        }
        return null;
    }

    public final void release() {
        this.mWrapped.recycle();
    }
}
