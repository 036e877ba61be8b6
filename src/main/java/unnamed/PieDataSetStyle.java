/*
 * Accessors a pie chart reads to style one data set of PieEntryWithoutX entries: slice layout,
 * selection, placement of labels, and the size, colour and connector lines of value text.
 */
package unnamed;

import com.github.mikephil.charting.data.PieDataSet;

/**
 * Used for modifying a set's style when displayed in PieChart
 */
public interface PieDataSetStyle extends ChartDataSet<PieEntryWithoutX> {

    float getSliceSpace();

    boolean isUsingSliceColor();

    float getSelectionShift();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    boolean isDrawingValues();

    int getValueColor();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueTextSize2();

    float getValueLineWidth();
}
