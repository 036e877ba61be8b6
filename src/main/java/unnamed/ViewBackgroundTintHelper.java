/*
 * Tints a view's background from three TintHolder sources and reapplies the tint after each
 * change. applySupportBackgroundTint picks the source in order. First comes a tint list or mode
 * read back from the view through ViewCompat, used only while backgroundTintInfo exists. Next
 * comes tintInfo, set through setBackgroundTintList and setBackgroundTintMode. Last comes
 * backgroundTintInfo, built from the tint manager's tint list for the background resource id.
 * loadFromAttributes reads that id, a tint list and a tint mode from attribute indexes 0, 1 and 2.
 */
package unnamed;


import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewBackgroundTintHelper {
    public final View view;
    public TintHolder backgroundTintInfo;
    public TintHolder tintInfo;
    public TintHolder tmpTintInfo;
    /**
     * -1 means no background resource is known; resetBackground puts this value back.
     */
    public int backgroundResId = -1;
    /**
     * The manager is fetched once at construction, and its cache is read only while holding the
     * manager's lock.
     */
    public final AppCompatDrawableManager tintManager = AppCompatDrawableManager.get();

    public ViewBackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * For example, with both tintInfo and backgroundTintInfo set and no tint on the view, tintInfo
     * is applied; with backgroundTintInfo null, the view's own tint is never consulted.
     */
    public final void applySupportBackgroundTint() {
        View view = this.view;
        Drawable drawable = view.getBackground();
        // Without a background there is nothing to tint, and no holder is touched.
        if (drawable == null) {
            return;
        }
        if (this.backgroundTintInfo != null) {
            // tmpTintInfo is reused across calls, which is why its four fields must be cleared
            // before refilling; otherwise values from an earlier call would leak in.
            if (this.tmpTintInfo == null) {
                this.tmpTintInfo = new TintHolder();
            }
            // 重置 tmpInfo
            TintHolder uninitialized = this.tmpTintInfo;
            uninitialized.tintList = null;
            uninitialized.hasTintList = false;
            uninitialized.tintMode = null;
            uninitialized.hasTintMode = false;
            // 提取view中的back color list
            WeakHashMap<View, WindowInsetsCompat> weakHashMap = ViewCompat.viewStates;
            ColorStateList tintList = ViewCompat.impl.getSupportBackgroundTintList(view);
            if (tintList != null) {
                uninitialized.hasTintList = true;
                uninitialized.tintList = tintList;
            }
            // 提取view中的表示 back color list 计算模式的 叠加模式
            PorterDuff.Mode tintMode = ViewCompat.impl.getSupportBackgroundTintMode(view);
            if (tintMode != null) {
                uninitialized.hasTintMode = true;
                uninitialized.tintMode = tintMode;
            }
            // 是否tmp生效
            boolean requiredSomething = uninitialized.hasTintList || uninitialized.hasTintMode;
            if (requiredSomething) {
                // Returning here keeps tintInfo and backgroundTintInfo from overriding the tint
                // found on the view.
                AppCompatDrawableManager.tintDrawable(drawable, uninitialized, view.getDrawableState());
                return;
            }
        }
        if (this.tintInfo != null) {
            AppCompatDrawableManager.tintDrawable(drawable, this.tintInfo, view.getDrawableState());
        } else if (this.backgroundTintInfo != null) {
            AppCompatDrawableManager.tintDrawable(drawable, this.backgroundTintInfo, view.getDrawableState());
        }
    }

    /**
     * Reports only tintInfo; a tint from the background resource or from the view is not returned
     * here.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        TintHolder tintInfo = this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintHolder tintInfo = this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        int[] styleable = StyleableAttrs.viewBackgroundTint;
        // 构建 ThemedTypedArray
        ThemedTypedArray typedArray = ThemedTypedArray.obtainWithStyle(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray1 = typedArray.typedArray;
        ViewCompat.saveAttributeData(this.view, this.view.getContext(), styleable, attrs, typedArray.typedArray, defStyleAttr);
        try {
            if (typedArray1.hasValue(0)) {
                int resourceId = typedArray1.getResourceId(0, -1);
                this.backgroundResId = resourceId;
                AppCompatDrawableManager appCompatDrawableManager = this.tintManager;
                Context context2 = view.getContext();
                int convertedId = this.backgroundResId;
                ColorStateList tintList;
                // The cache lookup runs under the manager's lock, the same as in
                // setBackgroundResource.
                synchronized (appCompatDrawableManager) {
                    ResourceManagerInternal resourceManagerInternal = appCompatDrawableManager.cache;
                    tintList = resourceManagerInternal.getTintList(context2, convertedId);
                }
                // When the resource has no tint list, backgroundTintInfo is left as it was.
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray1.hasValue(1)) {
                // The list and mode are stored on the view through ViewCompat.impl, the same route
                // that applySupportBackgroundTint reads them back from.
                ViewCompat.impl.setSupportBackgroundTintList(view, typedArray.resolveColorStateList(1));
            }
            if (typedArray1.hasValue(2)) {
                // The mode is parsed from the integer at index 2, with -1 when missing and null as
                // the fallback mode.
                ViewCompat.impl.setSupportBackgroundTintMode(view, TintModeConverter.parseTintMode(typedArray1.getInt(2, -1), null));
            }
        } finally {
            // Runs even when reading throws, so the typed array is always released.
            typedArray.release();
        }
    }

    /**
     * Clears the resource id and the resource's tint; tintInfo set through the setters stays in
     * effect.
     */
    public final void resetBackground() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    /**
     * The id is stored even when the manager is null, and a null tint list then drops
     * backgroundTintInfo.
     */
    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        ColorStateList tintList;
        AppCompatDrawableManager appCompatDrawableManager = this.tintManager;
        if (appCompatDrawableManager != null) {
            Context context = this.view.getContext();
            synchronized (appCompatDrawableManager) {
                ResourceManagerInternal resourceManagerInternal = appCompatDrawableManager.cache;
                tintList = resourceManagerInternal.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applySupportBackgroundTint();
    }

    // 设置提取info
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        // A null list removes the holder entirely, which also switches off the view-read branch in
        // applySupportBackgroundTint.
        if (colorStateList != null) {
            if (this.backgroundTintInfo == null) {
                this.backgroundTintInfo = new TintHolder();
            }
            TintHolder tintHolder = this.backgroundTintInfo;
            tintHolder.tintList = colorStateList;
            tintHolder.hasTintList = true;
        } else {
            this.backgroundTintInfo = null;
        }
        applySupportBackgroundTint();
    }

    // 设置系统控制info
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        // hasTintList becomes true even for a null list, so tintInfo still wins over
        // backgroundTintInfo while getSupportBackgroundTintList returns null.
        if (this.tintInfo == null) {
            this.tintInfo = new TintHolder();
        }
        TintHolder tintHolder = this.tintInfo;
        tintHolder.tintList = colorStateList;
        tintHolder.hasTintList = true;
        applySupportBackgroundTint();
    }

    // 设置系统控制info
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        // Setting the mode keeps any tint list already held in tintInfo, and the reverse holds for
        // setBackgroundTintList.
        if (this.tintInfo == null) {
            this.tintInfo = new TintHolder();
        }
        TintHolder tintHolder = this.tintInfo;
        tintHolder.tintMode = mode;
        tintHolder.hasTintMode = true;
        applySupportBackgroundTint();
    }
}
