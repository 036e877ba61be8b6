/*
 * Draws x-axis labels, vertical grid lines and vertical limit lines for a chart. Axis values are
 * converted to pixels through the transformer, and everything is placed against the view port's
 * content rectangle. computeAxisValues may narrow the value range to the visible window and always
 * ends in computeAxisSize, which measures a label and stores its rounded size in xAxis.G and
 * xAxis.H. renderAxisLabels later reads xAxis.H for the inside positions, so sizing must run
 * before drawing. The paths, rectangles and coordinate arrays are instance fields reused and reset
 * on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;

public class AxisLabelRenderer extends AxisRendererBase {
    public final XAxis xAxis;

    public AxisLabelRenderer(ImageMatrixState viewPortHandler, XAxis xAxis, ValueTransformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.xAxis = xAxis;
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(DisplayUtils.dpToPx(10f));
    }

    /**
     * When the content is wider than 10 px and the chart is zoomed in, min and max are replaced by
     * the values under the left and right edges of the content, so labels follow the visible
     * window; otherwise the given range is kept.
     */
    @Override
    public void computeAxisValues(float min, float max) {

        ImageMatrixState viewPortHandler = (ImageMatrixState) this.viewPort;
        RectF contentRect = viewPortHandler.contentRect;

        // Take the value range from the visible content area
        if (contentRect.width() > 10.0F && !viewPortHandler.isFullyZoomedOut()) {
            PooledPointD minPoint = this.transformer.pixelsToValue(contentRect.left, contentRect.top);
            PooledPointD maxPoint = this.transformer.pixelsToValue(contentRect.right, contentRect.top);
            min = (float) minPoint.x;
            max = (float) maxPoint.x;
            // Both pooled points are returned after their x values are copied and must not be read
            // afterwards.
            PooledPointD.recycle(minPoint);
            PooledPointD.recycle(maxPoint);
        }

        computeAxisSize(min, max);
    }
    /**
     * Calls super first, then measures the string from xAxis.d() with the text size xAxis.d, using
     * the height of "Q" as the label height. The angle is 0, so cos is 1 and sin is 0, and the
     * rotated size equals the plain size: a label 42.6 px wide and 11.2 px tall stores G = 43 and
     * H = 11.
     */
    @Override
    public final void computeAxisSize(float min, float max) {

        super.computeAxisSize(min, max);

        XAxis xAxis = this.xAxis;

        String widest = xAxis.d();

        Paint labelPaint = this.labelPaint;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(xAxis.d);

        PooledPointF labelSize = DisplayUtils.calcTextSize(labelPaint, widest);

        float labelWidth = labelSize.x;


        float labelHeight = DisplayUtils.calcTextHeight(labelPaint, "Q");

        float angleRadians = (float)Math.toRadians(0);

        float widthWhenRotated = Math.abs((float)Math.cos(angleRadians) * labelWidth) + Math.abs((float)Math.sin(angleRadians) * labelHeight);
        float heightWhenRotated = Math.abs((float)Math.sin(angleRadians) * labelWidth) + Math.abs((float)Math.cos(angleRadians) * labelHeight);

        PooledPointF rotatedSize = PooledPointF.obtain(widthWhenRotated, heightWhenRotated);

        Math.round(labelWidth);
        Math.round(labelHeight);
        xAxis.G = Math.round(rotatedSize.x);
        xAxis.H = Math.round(rotatedSize.y);

        // Both pooled sizes are released here and must not be used after this point.
        PooledPointF.POOL.recycle(rotatedSize);
        PooledPointF.POOL.recycle(labelSize);
    }
    /**
     * Draws with LEFT alignment and computes the offset itself. Subtracting bounds.left starts the
     * ink at x, adding -ascent puts the text top at y, then the anchor shifts it by fractions of
     * the text width and line height. With anchor (0.5, 1), width 40 and line height 12, the text
     * moves 20 px left and 12 px up, so it sits centred above y. The paint's alignment is restored
     * afterwards.
     */
    public final void drawLabel(Canvas c, String formattedLabel, float x, float y, PointFPool anchor) {
        float drawOffsetX = 0.f;
        float drawOffsetY = 0.f;

            Paint.FontMetrics metrics = DisplayUtils.fontMetricsBuffer;
            Paint mAxisLabelPaint = labelPaint;
            float lineHeight = mAxisLabelPaint.getFontMetrics(metrics);

            // These measure buffers come from DisplayUtils and are overwritten by every call, so
            // their values are only valid until the next measurement.
            Rect bounds = DisplayUtils.textBoundsBuffer;
            mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);

            drawOffsetX -= bounds.left;
            drawOffsetY += -metrics.ascent;

            Paint.Align originalTextAlign = mAxisLabelPaint.getTextAlign();
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);

            if (anchor.pointX != 0.f || anchor.pointY != 0.f) {

                float w = bounds.width();

                drawOffsetX -= w * anchor.pointX;
                drawOffsetY -= lineHeight * anchor.pointY;
            }

            c.drawText(formattedLabel, x + drawOffsetX, y + drawOffsetY, mAxisLabelPaint);
            mAxisLabelPaint.setTextAlign(originalTextAlign);
    }
    /**
     * Builds an interleaved x,y array from the axis entries with every y left at 0 and converts it
     * to pixels in place. Only labels whose pixel x passes both bound checks are drawn. Each
     * label's text is formatted from the original axis value, not from the pixel position.
     */
    public void drawLabels(Canvas c, float pos, PointFPool anchor) {

        final int labelCount = this.xAxis.entryCount;
        float[] entries = new float[labelCount * 2];

        for (int i = 0; i < entries.length; i += 2) {
            entries[i] = this.xAxis.entries[i / 2];
        }

        this.transformer.valuesToPixels(entries);
        for (int i = 0; i < entries.length; i += 2) {
            float x = entries[i];
            ImageMatrixState viewPortHandler = (ImageMatrixState) this.viewPort;
            if (viewPortHandler.isInBoundsLeft(x) && viewPortHandler.isInBoundsRight(x)) {
                String text = this.xAxis.getValueFormatter().getFormattedValue(this.xAxis.entries[i / 2], this.xAxis);
                    drawLabel(c, text, x, pos, anchor);
            }
        }
    }
    public final Path gridLinePath = new Path();
    /**
     * Returns early unless xAxis.a and xAxis.t are both true. TOP draws above the content top and
     * BOTTOM below the content bottom. The inside variants move into the content by the offset
     * plus xAxis.H: with top 50, offset 5 and H 11, TOP_INSIDE uses y 66 with anchor y 1, so
     * labels end just inside the top edge. Any other position draws at both top and bottom. One
     * pooled anchor is reused and recycled at the end.
     */
    public void renderAxisLabels(Canvas c) {


        ImageMatrixState viewPortHandler = (ImageMatrixState) this.viewPort;


        if (!this.xAxis.a || !this.xAxis.t)
            return;

        // 文字與圖形間的空格大小
        float labelOffset = this.xAxis.c;

        Paint labelPaint = this.labelPaint;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(this.xAxis.d);
        labelPaint.setColor(this.xAxis.e);

        PointFPool pointF = PointFPool.obtain(0, 0);

        XAxis.XAxisPosition position = this.xAxis.I;

        if(position == XAxis.XAxisPosition.TOP){
            pointF.pointX = 0.5f;
            pointF.pointY = 1f;
            drawLabels(c, viewPortHandler.contentRect.top - labelOffset, pointF);
        }
        else if(position == XAxis.XAxisPosition.TOP_INSIDE){
            pointF.pointX = 0.5f;
            pointF.pointY = 1f;
            drawLabels(c, viewPortHandler.contentRect.top + labelOffset + this.xAxis.H, pointF);
        }
        else if(position == XAxis.XAxisPosition.BOTTOM){
            pointF.pointX = 0.5f;
            pointF.pointY = 0.f;
            drawLabels(c, viewPortHandler.contentRect.bottom + labelOffset, pointF);
        }
        else if(position == XAxis.XAxisPosition.BOTTOM_INSIDE){
            pointF.pointX = 0.5f;
            pointF.pointY = 0.f;
            drawLabels(c, viewPortHandler.contentRect.bottom - labelOffset - this.xAxis.H, pointF);
        }
        else { // BOTH SIDED

            pointF.pointX = 0.5f;
            pointF.pointY = 1f;
            drawLabels(c, viewPortHandler.contentRect.top - labelOffset, pointF);

            pointF.pointX = 0.5f;
            pointF.pointY = 0.0f;
            drawLabels(c, viewPortHandler.contentRect.bottom + labelOffset, pointF);
        }

        PointFPool.recycle(pointF);
    }
    public final RectF gridClipRect = new RectF();
    public float[] gridPositions = new float[2];
    /**
     * Does nothing unless xAxis.r and xAxis.a are true. The clip is the content rectangle widened
     * on each side by the grid line width, so a line drawn exactly on a content edge keeps its
     * full stroke.
     */
    public final void renderGridLines(Canvas c) {


        if (!xAxis.r || !xAxis.a)
            return;

        int clipRestoreCount = c.save();

        ImageMatrixState vph = (ImageMatrixState) this.viewPort;

        gridClipRect.set(vph.contentRect);
        gridClipRect.inset(-this.axis.gridLineWidth, 0.f);
        c.clipRect(gridClipRect);

        // The position array is reallocated only when the entry count changes; otherwise the
        // previous frame's array is overwritten.
        if (gridPositions.length != this.axis.entryCount * 2) {
            gridPositions = new float[xAxis.entryCount * 2];
        }
        float[] positions = gridPositions;



        // Each entry value fills both slots of its pair; after conversion only the x slot is used,
        // since every line spans the full content height.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = xAxis.entries[i/2];
            positions[i + 1] = xAxis.entries[i/2];
        }

        this.transformer.valuesToPixels(positions);


        int gridColor = this.xAxis.g;

        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(this.xAxis.gridLineWidth);
        gridPaint.setPathEffect(this.xAxis.u);

        Path gridLinePath = this.gridLinePath;
        gridLinePath.reset();

        // Each grid line is stroked as its own path from content bottom to top, and the path is
        // cleared before the next one.
        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];
            float y = positions[i + 1];

            gridLinePath.moveTo(x, ((ImageMatrixState)this.viewPort).contentRect.bottom);
            gridLinePath.lineTo(x, ((ImageMatrixState)this.viewPort).contentRect.top);

            c.drawPath(gridLinePath, gridPaint);

            gridLinePath.reset();
        }

        // Restores the canvas to the state saved before clipping, so later drawing is not clipped
        // to the content area.
        c.restoreToCount(clipRestoreCount);
    }
    public final float[] limitLinePositions = new float[2];
    public final RectF limitClipRect = new RectF();
    public final float[] limitLineCoords = new float[4];
    public final Path limitLinePath = new Path();
    /**
     * Returns when the limit-line list is null or empty and skips any line whose a flag is false.
     * Each drawn line gets its own save and clip to the content rectangle; the zero inset leaves
     * that rectangle unchanged. Its limit value is converted to a pixel x, and it is stroked from
     * content top to bottom with its own colour, width and dash effect, then the canvas is
     * restored.
     */
    public void renderLimitLines(Canvas c) {

        ImageMatrixState viewPortHandler = (ImageMatrixState) this.viewPort;

        ArrayList limitLines = this.xAxis.v;

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = limitLinePositions;
        position[0] = 0;
        position[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            if (!((LimitLine) limitLines.get(i)).a)
                continue;

            int clipRestoreCount = c.save();
            limitClipRect.set(viewPortHandler.contentRect);
            limitClipRect.inset(-0.0f, 0.f);
            c.clipRect(limitClipRect);

            position[0] = ((LimitLine) limitLines.get(i)).getLimit();
            position[1] = 0;

            this.transformer.valuesToPixels(position);

            float[] lineCoords = limitLineCoords;
            lineCoords[0] = position[0];
            lineCoords[1] = viewPortHandler.contentRect.top;
            lineCoords[2] = position[0];
            lineCoords[3] = viewPortHandler.contentRect.bottom;

            Path limitLinePath = this.limitLinePath;
            limitLinePath.reset();
            limitLinePath.moveTo(lineCoords[0], lineCoords[1]);
            limitLinePath.lineTo(lineCoords[2], lineCoords[3]);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(((LimitLine) limitLines.get(i)).getLineColor());
            limitLinePaint.setStrokeWidth(((LimitLine) limitLines.get(i)).getLineWidth());
            limitLinePaint.setPathEffect(((LimitLine) limitLines.get(i)).getDashPathEffect());

            c.drawPath(limitLinePath, limitLinePaint);

            c.restoreToCount(clipRestoreCount);
        }
    }
}
