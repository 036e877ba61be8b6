/*
 * Base for chart renderers: it builds three paints once in the constructor and leaves drawing of
 * data, values and highlights, and the releasing of resources, to subclasses. updateTextStyle and
 * drawValue both change the one shared textPaint, so a size or color set by one call stays in
 * effect for the next draw. The visibility check scales the data set's limit by the current
 * horizontal zoom of target.
 */
package unnamed;


import com.github.mikephil.charting.formatter.IValueFormatter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base chart renderer holding the paints used for filling, value text and highlights.
 */
public abstract class ChartRenderer extends MemoryAccessor {
    public final ChartData dataProvider;
    public final Paint fillPaint;
    public final Paint textPaint;
    public Paint strokePaint;

    public ChartRenderer(ChartData chartData, ImageMatrixState imageMatrixState) {
        super(imageMatrixState);
        this.dataProvider = chartData;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the fill paint also uses rounded caps and joins.
        Paint fill = new Paint(1);
        this.fillPaint = fill;
        fill.setStyle(Paint.Style.FILL);
        fill.setStrokeCap(Paint.Cap.ROUND);
        fill.setStrokeJoin(Paint.Join.ROUND);
        new Paint(4);
        Paint text = new Paint(1);
        this.textPaint = text;
        text.setColor(Color.rgb(63, 63, 63));
        text.setTextAlign(Paint.Align.CENTER);
        // Value text starts at 9dp converted to pixels, until updateTextStyle replaces the size.
        text.setTextSize(DisplayUtils.dpToPx(9.0f));
        Paint stroke = new Paint(1);
        this.strokePaint = stroke;
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2.0f);
        stroke.setColor(Color.rgb(255, 187, 115));
    }

    public final void updateTextStyle(ChartDataSet chartDataSet) {
        Paint paint = this.textPaint;
        // A null typeface resets the paint to the default typeface.
        paint.setTypeface(null);
        paint.setTextSize(chartDataSet.getValueTextSize());
    }

    public void drawValue(Canvas canvas, IValueFormatter valueFormatter, float value, ChartEntryValue entry, int index, float x, float y, int color) {
        Paint paint = this.textPaint;
        paint.setColor(color);
        // The formatter gets the value, its entry and target cast to ImageMatrixState; the paint
        // keeps the given color after this call.
        canvas.drawText(valueFormatter.format(value, entry, (ImageMatrixState) this.target), x, y, paint);
    }

    public boolean isWithinVisibleLimit(ChartDataSet2 chartDataSet2) {
        // Values count as visible while the entry count is below maxVisibleCount times
        // currentScaleX; for example, a limit of 100 at scale 1.5 allows up to 149 entries, and a
        // smaller scale lowers the bound.
        return chartDataSet2.getData().getEntryCount() < chartDataSet2.getMaxVisibleCount() * ((ImageMatrixState) this.target).currentScaleX;
    }

    public abstract void drawData(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas);

    public abstract void drawHighlights(Canvas canvas, Highlight[] highlights);

    public abstract void drawValues(Canvas canvas);

    public abstract void releaseResources();
}
