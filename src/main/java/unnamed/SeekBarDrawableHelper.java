/*
 * Reads a seek bar's indeterminate and progress drawables from XML attributes and rebuilds them so
 * bitmap images tile horizontally inside rounded shapes. loadFromAttributes resolves both
 * attributes, passes each through tileifyShy, sets the results on the seek bar and releases the
 * typed array. tileifyShy walks wrapper and layer drawables recursively, clipping progress layers
 * and animation frames horizontally, and remembers the first bitmap it tiles.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsSeekBar;

/**
 * Handles resolving {@link AbsSeekBar} drawables explicitly set from XML.
 */
public class SeekBarDrawableHelper {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable below.
     */
    public static final int[] TINT_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable,
    };

    public final AbsSeekBar seekBar;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ThemedTypedArray a = ThemedTypedArray.obtainWithStyle(seekBar.getContext(), attrs, TINT_ATTRS, defStyleAttr);

        Drawable indeterminateDrawable = a.resolveCachedDrawable(0);
        if (indeterminateDrawable != null) {
            // Animated indeterminate drawables are rebuilt frame by frame, keeping one-shot mode
            // and each frame's duration, with every frame clipped.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) indeterminateDrawable;
                final int N = background.getNumberOfFrames();
                AnimationDrawable newBg = new AnimationDrawable();
                newBg.setOneShot(background.isOneShot());
                for (int i = 0; i < N; i++) {
                    Drawable frame = tileifyShy(background.getFrame(i), true);
                    // Level 10000 is the maximum drawable level, so a clipped frame is shown at
                    // full width.
                    frame.setLevel(10000);
                    newBg.addFrame(frame, background.getDuration(i));
                }
                newBg.setLevel(10000);
                indeterminateDrawable = newBg;
            }
            seekBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        final Drawable progressDrawable = a.resolveCachedDrawable(1);
        if (progressDrawable != null) {
            // The top-level progress drawable is not clipped itself; inside a layer list only the
            // progress and secondaryProgress layers get clips.
            seekBar.setProgressDrawable(tileifyShy(progressDrawable, false));
        }
        a.release();
    }

    /**
     * Set by the first bitmap tiled and not replaced by later ones.
     */
    public Bitmap tileBitmap;

    /**
     * Rebuilds layer and bitmap drawables so that bitmaps repeat horizontally;
     * progress layers are wrapped in a horizontal clip when {@code clip} is set.
     */
    public final Drawable tileifyShy(Drawable drawable, boolean clip) {
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable background = (WrappedDrawable) drawable;
            final Drawable inner = background.getWrappedDrawable();
            if (inner != null) {
                // The wrapper itself is returned, holding the rebuilt inner drawable. A wrapper
                // with a null inner drawable falls through and is returned unchanged at the end.
                background.setWrappedDrawable(tileifyShy(inner, clip));
                return drawable;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];


            // Layers with the progress or secondaryProgress id are clipped so their level can show
            // a partial bar; other layers are only tiled.
            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                outDrawables[i] = tileifyShy(background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // Ids, gravity, size and insets are copied so the rebuilt list lays out the same and
            // its progress layers keep the ids they are looked up by.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }

            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmap = (BitmapDrawable) drawable;
            // This local bitmap, not the tileBitmap field, feeds the shader below.
            final Bitmap tileBitmap = bitmap.getBitmap();

            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            float outerRadius = 5;
            // Eight values because RoundRectShape takes an x and a y radius for each of the four
            // corners, all 5 here.
            float[] jClassMinusThings = new float[]{outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius};
            RoundRectShape roundRect = new RoundRectShape(jClassMinusThings, null, null);


            final ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
            // REPEAT tiles the bitmap along x, while CLAMP extends its edge pixels along y.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);

            // Keeps any color filter the bitmap drawable had.
            shapeDrawable.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            // A HORIZONTAL ClipDrawable anchored left shows a share of width set by its level;
            // level 5000 shows the left half.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Any other drawable type comes back unchanged.
        return drawable;
    }
}
