/*
 * Contract for a chart data set. It covers x and y bounds, entry lookup by index or x value,
 * visibility and highlighting, legend form and size, colors, label, value drawing, axis dependency
 * and a settable transformer.
 */
package unnamed;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public interface ChartDataSet<T extends ChartEntryValue> {
    float getXMin();

    float getYMax();

    float getYMin();

    yh1 getTransformer();

    boolean isVisible();

    float getMaxVisibleCount();

    /**
     * Returns a raw ArrayList, so the signature gives callers no element type.
     */
    ArrayList getEntriesForXValue(float xValue);

    /**
     * Returns a single entry of type T, not a collection.
     */
    T getEntriesForRange(float x, float y);

    int getIndexForX(int x);

    int getIndexAt(int i);

    float getFormLineWidth();

    Legend.LegendForm getForm();

    int getEntryCount();

    float getValueTextSize();

    T getEntryForIndex(int index);

    int getIndexCount();

    /**
     * The Rounding argument is passed through to implementations, which decide how an x value
     * between entries is resolved.
     */
    T getEntryForXValue(float x, float closestToY, DataSet.Rounding rounding);

    void setScale(float newScaleX, float newScaleY);

    boolean isHighlightEnabled();

    int getEntryIndex(T e);

    List<Integer> getColors();

    String getLabel();

    boolean isDrawIcons();

    boolean isDrawValuesEnabled();

    /**
     * Pairs with getTransformer; the parameter name differs, but the value set here is of the same
     * type that getTransformer returns.
     */
    void setTransformer(yh1 valueFormatter);

    void setVisible(boolean visible);

    void setAxisDependency(YAxis.AxisDependency dependency);

    YAxis.AxisDependency getAxisDependency();

    float getFormSize();

    PointFPool getValueFormatter();

    boolean isDashedLine();
}
