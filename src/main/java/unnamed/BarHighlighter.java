/*
 * Refines the generic chart highlight for bar charts. A touch keeps the base class's highlight
 * unless it lands on a stacked data set with no entry at the touched values. Candidates are ranked
 * by horizontal distance alone, and the bar data is the data searched.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

@SuppressWarnings("unchecked")
public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(AxisChartProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        Highlight high = super.getHighlight(x, y);
        if (high == null) {
            return null;
        }

        // Pixels are converted through the left axis transformer, so the stacked lookup below
        // works in left-axis value space.
        PooledCoordinate pos = chart.getTransformer(YAxis.AxisDependency.LEFT)
                .pixelsToValues(x, y);

        int dataSetIndex = high.dataSetIndex;
        BarDataSetSource dataSet = chart.getBarData().getDataSetByIndex(dataSetIndex);
        if (dataSet.isStacked()) {
            BarEntry e = (BarEntry) dataSet
                    .getEntryForPosition((float) pos.lat, (float) pos.lng);

            if (e == null) {
                high = null;
            }
        } else {
            // The coordinate is only needed for stacked sets; return it to the pool.
            PooledCoordinate.recycle(pos);
        }

        return high;
    }

    @Override
    public float distance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    @Override
    public final ChartData2 getChartData() {
        return chart.getBarData();
    }
}
