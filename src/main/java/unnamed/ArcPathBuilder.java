/*
 * Records a contour as line segments plus matching shadow operations, then replays them. reset
 * places the pen at (0, r) with a starting heading. Each lineTo appends a LineSegment to
 * pathSegments and adds two entries to shadowOperations: first a corner ArcShadowOperation from
 * addArc for the turn from the previous heading, then the line's LineShadowOperation. applyToPath
 * replays pathSegments onto an Android Path. Each ShadowOperation paints a gradient band or wedge
 * on a Canvas, using paints and colour and stop arrays from GradientShadowDrawer that it
 * overwrites in place. startX, startY and currentAngle are shared state that every lineTo reads
 * and then advances.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ArcPathBuilder {

    /**
     * Geometry replayed by applyToPath in insertion order; only lineTo adds to it, so corner arcs
     * appear only among the shadow operations.
     */
    public final ArrayList<PathSegment> pathSegments;
    public final ArrayList<ShadowOperation> shadowOperations;
    /**
     * Pen position where the next line starts; reset sets it to (0, r) and each lineTo moves it to
     * that line's end.
     */
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * Heading of the last edge in degrees, stored as the line's atan angle plus 270; addArc
     * measures the next turn from it.
     */
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;
    @Deprecated
    public float radius;

    public ArcPathBuilder() {
        pathSegments = new ArrayList<>();
        shadowOperations = new ArrayList<>();
        // Starts empty at the origin, with radius 0, heading 270 and zero sweep.
        reset(0f, 270f, 0f);
    }

    /**
     * Adds only a corner shadow, anchored at the pen point, for the turn from currentAngle to
     * toAngle; pathSegments is untouched. Example: going from heading 270 to 0 gives (0 - 270 +
     * 360) % 360 = 90, so a 90-degree corner is added and the heading becomes 0. Going from 0 to
     * 270 gives 270, which is over 180, so nothing is added and currentAngle is left unchanged.
     */
    public void addArc(float toAngle) {
        float currentAngle = this.currentAngle;
        float sweep;
        // Only turns of at most 180 degrees get a corner arc
        if (currentAngle != toAngle && !((sweep = (toAngle - currentAngle + 360f) % 360f) > 180f)) {
            // left equals right and top equals bottom, so the rectangle has zero size. For a
            // non-negative sweep, draw insets it outward by the elevation; for a negative sweep,
            // draw finds radius 0 and returns.
            ArcSegment s = new ArcSegment(startX, startY, startX, startY);
            s.startAngle = currentAngle;
            s.sweepAngle = sweep;
            ArcShadowOperation arcShadowOperation = new ArcShadowOperation(s);
            shadowOperations.add(arcShadowOperation);
            this.currentAngle = toAngle;
        }
    }

    /**
     * Each segment maps path through the inverse of transform, appends its piece in local
     * coordinates and maps path forward again, so whatever path already holds is treated as being
     * in transform's space.
     */
    public void applyToPath(Matrix transform, Path path) {
        int i = 0;
        for (int size = this.pathSegments.size(); i < size; ++i) {
            this.pathSegments.get(i).applyToPath(transform, path);
        }
    }

    /**
     * 直线
     */
    public void lineTo(float x, float y) {
        // The shadow operation below is built from the old pen point; startX and startY move to
        // the new end only at the very end.
        LineSegment lineSegment = new LineSegment();
        lineSegment.x = x;
        lineSegment.y = y;
        this.pathSegments.add(lineSegment);

        final float endX = x;
        final float endY = y;
        LineShadowOperation lineShadowOperation = new LineShadowOperation(lineSegment, startX, startY);
        // The heading is atan(dy/dx) plus 270; for example, from (0,0) to (10,10) it is 45 + 270 =
        // 315. addArc runs before the line shadow is queued, so each corner shadow is drawn before
        // its line's shadow.
        final float endShadowAngle = lineShadowOperation.getAngle() + 270f;
        final float toAngle = lineShadowOperation.getAngle() + 270f;
        addArc(endShadowAngle);
        this.shadowOperations.add(lineShadowOperation);

        // This is set even when addArc skipped the corner, so a turn of more than 180 degrees
        // still updates the heading.
        this.currentAngle = toAngle;
        startX = endX;
        startY = endY;
    }

    /**
     * 重设到初始状态
     *
     * @param r          半径
     * @param beginAngle 角度
     */
    public void reset(float r, float beginAngle, float sweep) {
        // startY = r puts the pen at (0, r); clearing both lists drops all recorded geometry and
        // shadows.
        radius = r;
        startX = 0;
        startY = r;
        currentAngle = beginAngle;
        endAngle = (beginAngle + sweep) % 360f;
        pathSegments.clear();
        shadowOperations.clear();
    }

    /**
     * 阴影圆弧操作
     */
    public static final class ArcShadowOperation extends ShadowOperation {
        public final ArcSegment arcSegment;

        public ArcShadowOperation(ArcSegment arcSegment) {
            this.arcSegment = arcSegment;
        }

        /**
         * Paints a radial-gradient corner centred on the arc rectangle. For sweep >= 0 the
         * rectangle grows by shadowElevation on every side, and the colours run transparent,
         * mainColor, midColor, edgeColor from the centre outward. For a negative sweep the three
         * colours after the transparent stop are reversed, the rectangle is not grown, and no clip
         * is applied.
         */
        @Override
        public void draw(
                Matrix transform,
                GradientShadowDrawer shadowDrawer,
                int shadowElevation,
                Canvas canvas) {
            float angle = arcSegment.startAngle;
            float sweepAngle = arcSegment.sweepAngle;
            final RectF rectF = new RectF(arcSegment.left, arcSegment.top, arcSegment.right, arcSegment.bottom);
            Paint cornerShadowPaint = shadowDrawer.cornerPaint;

            boolean restoreClipInverse = sweepAngle < 0;
            Path arcShadowPath = shadowDrawer.shadowPath;
            // ambientColors and ambientStops are static arrays on GradientShadowDrawer; each call
            // overwrites them and passes them straight to the RadialGradient.
            int[] cornerColors = GradientShadowDrawer.ambientColors;
            if (restoreClipInverse) {
                cornerColors[0] = 0;
                cornerColors[1] = shadowDrawer.edgeColor;
                cornerColors[2] = shadowDrawer.midColor;
                cornerColors[3] = shadowDrawer.mainColor;
            } else {
                // 绘制扇形的路径
                arcShadowPath.rewind();
                arcShadowPath.moveTo(rectF.centerX(), rectF.centerY());
                arcShadowPath.arcTo(rectF, angle, sweepAngle);
                arcShadowPath.close();
                // The wedge path was built from the rectangle before this inset. Addarc's
                // zero-size rectangle becomes a square with sides of 2 * shadowElevation.
                rectF.inset(-shadowElevation, -shadowElevation);

                cornerColors[0] = 0;
                cornerColors[1] = shadowDrawer.mainColor;
                cornerColors[2] = shadowDrawer.midColor;
                cornerColors[3] = shadowDrawer.edgeColor;
            }
            float radius = rectF.width() / 2f;
            // Reached with a zero-size rectangle that was not grown, which is the negative-sweep
            // case, or with zero elevation.
            if (radius <= 0f) {
                return;
            }
            // This is the fraction of the radius where the shadow band starts. Radius 20 and
            // elevation 8 give 0.6, with the middle stop at 0.8; addArc's grown rectangle has
            // radius equal to the elevation, which gives 0 and 0.5.
            float cornerRatio = 1f - ((float) shadowElevation / radius);

            int p = 1;
            float[] cornerPositions = GradientShadowDrawer.ambientStops;
            cornerPositions[p++] = cornerRatio;
            cornerPositions[p++] = cornerRatio + ((1f - cornerRatio) / 2f);
            cornerShadowPaint.setShader(
                    new RadialGradient(
                            rectF.centerX(),
                            rectF.centerY(),
                            radius,
                            cornerColors,
                            cornerPositions,
                            Shader.TileMode.CLAMP));
            // 绘制扇形
            canvas.save();
            canvas.concat(transform);
            // Stretches y by height/width so the circular gradient follows the rectangle's
            // proportions; square rectangles give a factor of 1.
            canvas.scale(1f, rectF.height() / rectF.width());
            if (!restoreClipInverse) {
                // The wedge over the original rectangle is removed from the clip, so the filled
                // sector below paints only the ring outside it.
                canvas.clipPath(arcShadowPath, Region.Op.DIFFERENCE);
                canvas.drawPath(arcShadowPath, shadowDrawer.clearPaint);
            }
            // 会填充扇形
            canvas.drawArc(rectF, angle, sweepAngle, true, cornerShadowPaint);
            canvas.restore();
        }
    }

    /**
     * 路径
     */
    public abstract static class PathSegment {
        /**
         * Scratch matrix that each segment overwrites with the inverse transform during
         * applyToPath.
         */
        public final Matrix matrix = new Matrix();

        public abstract void applyToPath(Matrix transform, Path path);
    }

    /**
     * 线条
     */
    public static final class LineSegment extends PathSegment {
        /**
         * End point of the line in local coordinates; the line starts from wherever path currently
         * ends.
         */
        public float x;
        public float y;

        @Override
        public void applyToPath(Matrix transform, Path path) {
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    /**
     * 圆弧形状
     */
    public static final class ArcSegment extends PathSegment {
        /**
         * One static rectangle reused by every ArcSegment instance during applyToPath.
         */
        public static final RectF rectF = new RectF();
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcSegment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void applyToPath(Matrix transform, Path path) {
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);

            final float left = this.left;
            final float top = this.top;
            final float right = this.right;
            final float bottom = this.bottom;
            rectF.set(left, top, right, bottom);
            // forceMoveTo is false, so the arc is joined by a line to the path's current point
            // instead of starting a new contour.
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(transform);
        }
    }

    /**
     * 阴影操作
     */
    public abstract static class ShadowOperation {
        public static final Matrix IDENTITY_MATRIX = new Matrix();

        public abstract void draw(
                Matrix transform,
                GradientShadowDrawer shadowDrawer,
                int shadowElevation,
                Canvas canvas);
    }

    /**
     * 线条阴影
     */
    public static final class LineShadowOperation extends ShadowOperation {
        public final LineSegment lineSegment;
        public final float startX;
        public final float startY;

        public LineShadowOperation(LineSegment lineSegment, float startX, float startY) {
            this.lineSegment = lineSegment;
            this.startX = startX;
            this.startY = startY;
        }

        /**
         * Draws a band shadowElevation thick along the line. The rectangle spans x from 0 to the
         * line length and y from -shadowElevation to 0, and the canvas is translated to the start
         * point and rotated by getAngle, so the band lies on the line's negative-y side. The
         * gradient runs from edgeColor on the far edge to mainColor on the line.
         */
        @Override
        public void draw(
                Matrix transform,
                GradientShadowDrawer shadowDrawer,
                int shadowElevation,
                Canvas canvas) {
            final float lineLength = (float) Math.hypot(lineSegment.y - startY, lineSegment.x - startX);
            final RectF rectF = new RectF(0f, 0f, lineLength, 0f);
            // Works on a copy, so preTranslate and preRotate leave the caller's transform
            // untouched.
            Matrix transformCopy = new Matrix(transform);
            transformCopy.preTranslate(startX, startY);
            transformCopy.preRotate(getAngle());
            // bottom becomes the elevation, then the offset lifts both edges; elevation 6 gives y
            // from -6 to 0.
            rectF.bottom += (float) shadowElevation;
            rectF.offset(0f, -shadowElevation);
            int[] edgeColors = GradientShadowDrawer.edgeColors;
            edgeColors[0] = shadowDrawer.edgeColor;
            edgeColors[1] = shadowDrawer.midColor;
            edgeColors[2] = shadowDrawer.mainColor;
            Paint edgeShadowPaint = shadowDrawer.edgePaint;
            float left = rectF.left;
            float top = rectF.top;
            float bottom = rectF.bottom;
            float[] edgePositions = GradientShadowDrawer.edgePositions;
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            edgeShadowPaint.setShader(new LinearGradient(left, top, left, bottom, edgeColors, edgePositions, mode));
            canvas.save();
            canvas.concat(transformCopy);
            canvas.drawRect(rectF, edgeShadowPaint);
            canvas.restore();
        }

        /**
         * atan only returns angles between -90 and 90 degrees, so (dx, dy) and (-dx, -dy) get the
         * same angle. A vertical line (dx 0) gives ±90 and a zero-length line gives NaN.
         */
        public float getAngle() {
            return (float) Math.toDegrees(Math.atan((lineSegment.y - startY) / (lineSegment.x - startX)));
        }
    }
}
