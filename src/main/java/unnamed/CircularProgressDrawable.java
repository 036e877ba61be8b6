/*
 * Indeterminate spinner drawable that draws a rotating, trimmed arc with an optional arrowhead at
 * its tip. A repeating 0-to-1 ValueAnimator drives it, and applyTransformation turns each progress
 * value into trims, a ring rotation and a whole-drawable rotation stored in the shared RingState.
 * draw reads that state on every frame. start first snapshots the current trims into the previous*
 * fields: a visible arc first shrinks in a shorter restarting pass, while an empty arc is reset
 * and starts the full cycle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final int[] DEFAULT_COLORS = {-16777216};
    public static final ArcInterpolator ARC_INTERPOLATOR = new ArcInterpolator();
    public static final LinearInterpolator INTERPOLATOR = new LinearInterpolator();
    /**
     * Runs 0 to 1 linearly and repeats without end; start sets its duration before each run.
     */
    public final ValueAnimator animator;
    /**
     * Set by start when a visible arc was left over; it switches applyTransformation to its
     * shrinking branch.
     */
    public boolean restarting;
    /**
     * Whole-drawable rotation in degrees, applied around the bounds' center in draw and separate
     * from RingState.rotation.
     */
    public float rotation;
    /**
     * Added to progress before scaling by 216 degrees, so it shifts the whole-drawable rotation of
     * every frame.
     */
    public float rotationOffset;
    public final RingState state;
    public final Resources resources;

    /**
     * Mutable drawing state handed to both animator listeners and read by draw. Trims and rotation
     * are fractions of a full turn, and draw multiplies them by 360 to get degrees.
     */
    public static final class RingState {
        public boolean arrowEnabled;
        public int arrowHeight;
        public float arrowScale;
        public int arrowWidth;
        public int colorIndex;
        public int[] colors;
        public int currentColor;
        public float endTrim;
        /**
         * The previous* fields hold the trims and rotation captured when start ran, and each frame
         * in applyTransformation is computed from them.
         */
        public float previousEndTrim;
        public float previousRotation;
        public float previousStartTrim;
        /**
         * When positive, the ring radius is fixed at half the stroke plus this offset; when zero
         * or negative, draw fits the ring into the bounds.
         */
        public float radiusOffset;
        public float rotation;
        public float startTrim;
        public float strokeWidth;
        public final Paint circlePaint = new Paint();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final RectF arcBounds = new RectF();
        public Path arrowPath = null;
        /**
         * Applied to both the arc and arrow paints in draw, replacing the alpha carried by
         * currentColor.
         */
        public int alpha = 255;

        public RingState() {
            this.startTrim = 0.0f;
            this.endTrim = 0.0f;
            this.rotation = 0.0f;
            this.strokeWidth = 5.0f;
            this.arrowScale = 1.0f;
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // Color 0 is fully transparent, so the background circle draws nothing unless this
            // paint is changed.
            circlePaint.setColor(0);
        }

        /**
         * colors must be non-null and index must lie inside it, otherwise this throws.
         */
        public final void selectColor(int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[index];
        }
    }

    public CircularProgressDrawable(Context context) {
        context.getClass();
        this.resources = context.getResources();
        RingState ringState = new RingState();
        this.state = ringState;
        int[] colors = DEFAULT_COLORS;
        ringState.colors = colors;
        ringState.selectColor(0);
        // This initial stroke width is in raw pixels; setSizeParams later replaces it with a
        // density-scaled value.
        ringState.strokeWidth = 2.5f;
        ringState.arcPaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new DrawableAnimatorListener(this, ringState));
        // -1 and 1 are ValueAnimator.INFINITE and ValueAnimator.RESTART.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(INTERPOLATOR);
        ofFloat.addListener(new ProgressAnimatorListener(this, ringState));
        this.animator = ofFloat;
    }

    // Blends the current color toward the next one during the last quarter of the cycle.
    public static void updateRingColor(float progress, RingState ringState) {
        // Each ARGB channel is blended separately and truncated toward zero, and the next color
        // wraps to index 0 at the end of the array. Example: progress 0.875 gives fraction 0.5, so
        // a red channel going from 0 to 200 becomes 100.
        if (progress > 0.75f) {
            float fraction = (progress - 0.75f) / 0.25f;
            int[] colors = ringState.colors;
            int colorIndex = ringState.colorIndex;
            int startColor = colors[colorIndex];
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = (startColor >> 24) & 255;
            int startR = (startColor >> 16) & 255;
            int startG = (startColor >> 8) & 255;
            int startB = startColor & 255;
            ringState.currentColor = ((startA + ((int) ((((endColor >> 24) & 255) - startA) * fraction))) << 24) | ((startR + ((int) ((((endColor >> 16) & 255) - startR) * fraction))) << 16) | ((startG + ((int) ((((endColor >> 8) & 255) - startG) * fraction))) << 8) | (startB + ((int) (fraction * ((endColor & 255) - startB))));
            return;
        }
        ringState.currentColor = ringState.colors[ringState.colorIndex];
    }

    public final void applyTransformation(float progress, RingState ringState, boolean lastFrame) {
        if (this.restarting) {
            updateRingColor(progress, ringState);
            // Example: previousRotation 1.0 gives floor(1.25) + 1 = 2.0.
            float targetRotation = (float) (Math.floor(ringState.previousRotation / 0.8f) + 1.0d);
            float previousStart = ringState.previousStartTrim;
            float previousEnd = ringState.previousEndTrim;
            // The start trim slides linearly toward 0.01 short of the fixed end, leaving a sliver.
            // Example: saved trims 0.2 and 0.6 at progress 0.5 give a start of 0.395.
            ringState.startTrim = (previousEnd - 0.01f - previousStart) * progress + previousStart;
            ringState.endTrim = previousEnd;
            float previousRotation = ringState.previousRotation;
            ringState.rotation = MathUtil.scaleOffset(targetRotation, previousRotation, progress, previousRotation);
            return;
        }
        // Outside the restarting pass, a progress of exactly 1 is ignored unless it is the last
        // frame.
        if (progress == 1.0f && !lastFrame) {
            return;
        }
        float previousRotation = ringState.previousRotation;
        float startTrim = ringState.previousStartTrim;
        ArcInterpolator interpolator = ARC_INTERPOLATOR;
        float endTrim;
        // In the first half the start stays put and the end grows from start + 0.01 by up to 0.79
        // as the interpolated value rises. In the second half the end stays at start + 0.79 and
        // the start chases it. Example: with interpolated value v at progress 0.25, end = start +
        // 0.01 + 0.79v.
        if (progress < 0.5f) {
            endTrim = interpolator.getInterpolation(progress / 0.5f) * 0.79f + 0.01f + startTrim;
        } else {
            endTrim = startTrim + 0.79f;
            startTrim = endTrim - ((1.0f - interpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
        }
        // The ring turns 0.21 of a turn per cycle from its saved value. The drawable turns 216
        // degrees per unit of progress plus the offset; for example, progress 0.5 with offset 0
        // gives 108 degrees.
        float ringRotation = 0.20999998f * progress + previousRotation;
        float groupRotation = (progress + this.rotationOffset) * 216.0f;
        ringState.startTrim = startTrim;
        ringState.endTrim = endTrim;
        ringState.rotation = ringRotation;
        this.rotation = groupRotation;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.state;
        Paint paint = ringState.arcPaint;
        RectF rectF = ringState.arcBounds;
        float radius = ringState.strokeWidth / 2.0f + ringState.radiusOffset;
        // With a non-positive radiusOffset the radius is half the shorter side minus the larger of
        // half the scaled arrow width and half the stroke. Example: 100x80 bounds, stroke 5 and no
        // arrow give 40 - 2.5 = 37.5.
        if (ringState.radiusOffset <= 0.0f) {
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float startTrim = ringState.startTrim;
        float ringRotation = ringState.rotation;
        // The sweep reduces to (endTrim - startTrim) * 360; for example, trims 0.1 and 0.35 sweep
        // 90 degrees.
        float startAngle = (startTrim + ringRotation) * 360.0f;
        float sweepAngle = ((ringState.endTrim + ringRotation) * 360.0f) - startAngle;
        paint.setColor(ringState.currentColor);
        paint.setAlpha(ringState.alpha);
        float inset = ringState.strokeWidth / 2.0f;
        // The background circle uses the rect inset by half a stroke, and the rect is expanded
        // back before the arc is drawn with it.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        float negativeInset = -inset;
        rectF.inset(negativeInset, negativeInset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        Paint paint2 = ringState.arrowPaint;
        if (ringState.arrowEnabled) {
            Path path = ringState.arrowPath;
            if (path == null) {
                Path path2 = new Path();
                ringState.arrowPath = path2;
                path2.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float arrowRadius = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float arrowSize = ringState.arrowWidth * ringState.arrowScale;
            // The triangle is built at the origin and shifted to the ring's right edge, less half
            // its width and half a stroke below center. The canvas is then rotated to the arc's
            // end angle, so the arrow sits at the arc's tip.
            float offsetX = ((rectF.centerX() + arrowRadius) - (arrowSize / 2.0f)) + 0.0f;
            float offsetY = ringState.strokeWidth / 2.0f + rectF.centerY();
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(ringState.arrowWidth * ringState.arrowScale, 0.0f);
            ringState.arrowPath.lineTo((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.arrowHeight * ringState.arrowScale);
            ringState.arrowPath.offset(offsetX, offsetY);
            ringState.arrowPath.close();
            paint2.setColor(ringState.currentColor);
            paint2.setAlpha(ringState.alpha);
            // The inner save/restore undoes the arrow's rotation before the outer restore undoes
            // the drawable rotation.
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.state.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint takes the filter; the arrow and background circle paints are not
        // changed.
        this.state.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        // Cancelling first stops the running cycle, so the snapshot below records the trims of the
        // current frame.
        valueAnimator.cancel();
        RingState ringState = this.state;
        ringState.previousStartTrim = ringState.startTrim;
        ringState.previousEndTrim = ringState.endTrim;
        ringState.previousRotation = ringState.rotation;
        // A visible arc (end != start) takes the 666 ms shrinking pass. An empty arc resets the
        // color and every trim to 0 and runs the 1332 ms cycle.
        if (ringState.endTrim != ringState.startTrim) {
            this.restarting = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
            return;
        }
        ringState.selectColor(0);
        RingState ringState2 = this.state;
        ringState2.previousStartTrim = 0.0f;
        ringState2.previousEndTrim = 0.0f;
        ringState2.previousRotation = 0.0f;
        ringState2.startTrim = 0.0f;
        ringState2.endTrim = 0.0f;
        ringState2.rotation = 0.0f;
        valueAnimator.setDuration(1332L);
        valueAnimator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
        // Returns to the idle state that start uses for an empty arc: arrow off, first color, all
        // trims zero. rotationOffset keeps its value.
        this.rotation = 0.0f;
        RingState ringState = this.state;
        if (ringState.arrowEnabled) {
            ringState.arrowEnabled = false;
        }
        ringState.selectColor(0);
        RingState ringState2 = this.state;
        ringState2.previousStartTrim = 0.0f;
        ringState2.previousEndTrim = 0.0f;
        ringState2.previousRotation = 0.0f;
        ringState2.startTrim = 0.0f;
        ringState2.endTrim = 0.0f;
        ringState2.rotation = 0.0f;
        invalidateSelf();
    }

    public final void setSize(int size) {
        // 0 selects the larger set of dimensions and any other value selects the smaller set. The
        // values are in dp and are converted by setSizeParams.
        if (size == 0) {
            setSizeParams(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParams(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    public final void setSizeParams(float radiusOffset, float strokeWidth, float arrowWidth, float arrowHeight) {
        Resources resources = this.resources;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        RingState ringState = this.state;
        // Each size is multiplied by density, and the arrow dimensions are truncated to whole
        // pixels. Example: at density 1.5, arrowWidth 10 becomes 15 and arrowHeight 5 becomes 7.
        // This method does not invalidate; setSize does that after calling it.
        ringState.strokeWidth = strokeWidth * density;
        ringState.arcPaint.setStrokeWidth(strokeWidth * density);
        this.state.radiusOffset = radiusOffset * density;
        this.state.selectColor(0);
        this.state.arrowWidth = (int) (arrowWidth * density);
        this.state.arrowHeight = (int) (arrowHeight * density);
    }
}
