/*
 * A SeekBar that delegates its extra drawable to a SeekBarTintHelper. The constructor checks the
 * theme and then loads the helper's attributes. Drawable state changes and state jumps are passed
 * on to the helper's drawable, and onDraw asks the helper to draw ticks after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.eltator.admin.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarTintHelper tintHelper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(getContext(), this);
        SeekBarTintHelper seekBarTintHelper = new SeekBarTintHelper(this);
        this.tintHelper = seekBarTintHelper;
        // Attributes are read with seekBarStyle as the default style, the same style the
        // constructor passes to SeekBar.
        seekBarTintHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper seekBarTintHelper = this.tintHelper;
        View view = seekBarTintHelper.view;
        Drawable drawable = seekBarTintHelper.drawable;
        // invalidateDrawable runs only when setState reports a change, so an unchanged state
        // causes no redraw.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after super.onDraw, so they paint over the track and thumb.
        super.onDraw(canvas);
        this.tintHelper.drawTicks(canvas);
    }
}
