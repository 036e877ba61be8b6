/*
 * Draws up to two grid lines through a given point, one vertical and one horizontal, each spanning
 * the content rectangle of the matrix state. Color, width and dash effect come from the supplied
 * source. A single Path field is reused for both lines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class AxisLineRenderer extends ChartRenderer2 {
    public final Path mGridLinePath = new Path();

    public AxisLineRenderer(ChartData chartData, ImageMatrixState imageMatrixState) {
        super(chartData, imageMatrixState);
    }

    public final void drawGridLines(Canvas canvas, float x, float y, RatioSource ratioSource) {
        ImageMatrixState imageMatrixState = (ImageMatrixState) this.matrixState;
        renderPaint.setColor(ratioSource.getGridColor());
        renderPaint.setStrokeWidth(ratioSource.getGridLineWidth());
        renderPaint.setPathEffect(ratioSource.getGridDashPathEffect());
        Path path = this.mGridLinePath;
        if (ratioSource.isDrawXGridLines()) {
            // The path is reset before each line, so the horizontal draw does not also repaint the
            // vertical segment.
            path.reset();
            path.moveTo(x, imageMatrixState.contentRect.top);
            path.lineTo(x, imageMatrixState.contentRect.bottom);
            canvas.drawPath(path, renderPaint);
        }
        if (ratioSource.isDrawYGridLines()) {
            path.reset();
            path.moveTo(imageMatrixState.contentRect.left, y);
            path.lineTo(imageMatrixState.contentRect.right, y);
            canvas.drawPath(path, renderPaint);
        }
    }
}
