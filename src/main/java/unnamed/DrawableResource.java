/*
 * Base resource wrapping a non-null Drawable, handing out copies through its constant state and
 * preparing bitmaps for drawing when loading finishes.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, TaskCallback {
    public final T drawable;

    public DrawableResource(T drawable) {
        CommonHelper.requireNonNullWithMessage(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without constant state is returned itself, so callers then share one
        // instance.
        if (constantState == null) {
            return this.drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void onDone() {
        // Only BitmapDrawable and GifDrawable are prepared, a GIF through its first frame; other
        // drawables are left untouched.
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            GifState gifState = ((GifDrawable) drawable).state;
            gifState.frameLoader.firstFrame.prepareToDraw();
        }
    }
}
