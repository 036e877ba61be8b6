/*
 * Picks the chart entry nearest a touch point. interpolate maps the touch x to a data x through
 * the left-axis transformer. From each highlight-enabled data set it collects the entries at that
 * x, or at the closest x when none match, together with their pixel positions. It keeps the axis
 * whose candidates lie vertically nearest the touch and returns that axis's candidate nearest in
 * straight-line pixels, if it is within the chart's maximum highlight distance. The candidate list
 * is reused and cleared on each call.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;

public class ks<T extends ChartDataProvider> implements ShapeInterpolator
{

    /**
     * highlight candidates collected for the last touch position
     */
    public final ArrayList<ub1> highlightCandidates = new ArrayList<>();

    /**
     * instance of the data-provider
     */
    public final je chart;

    public ks(je chart) {
        this.chart = chart;
    }

    /**
     * Returns Float.MAX_VALUE when no candidate uses the axis; e.g. candidates at yPx 100 and 140
     * with yPos 120 give 20.
     */
    public static float minDistanceForAxis(ArrayList<ub1> highlights, float yPos, YAxis.AxisDependency axisDependency) {
        float minDistance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {

            ub1 highlight = highlights.get(i);

            if (highlight.axis == axisDependency) {

                float dist = Math.abs(highlight.yPx - yPos);

                if (dist < minDistance) {
                    minDistance = dist;
                }
            }
        }

        return minDistance;
    }

    @Override
    public ub1 interpolate(float pixelX, float pixelY)
    {
        je      chart     = this.chart;
        YAxis.AxisDependency closestValueAxis = YAxis.AxisDependency.LEFT;
        PooledCoordinate pos = chart.getTransformer(closestValueAxis).pixelsToValues(pixelX, pixelY);
        float       xVal     = (float) pos.lat;
        // pos goes back to its pool here, so only xVal may be read from it afterwards.
        PooledCoordinate.recycle(pos);
        ArrayList<ub1> closestValues = highlightCandidates;
        closestValues.clear();

        DataSet2 data = getChartData();

        if (data != null) {

            int dataSetCount = data.getEntryCount();

            for (int i = 0; i < dataSetCount; i++) {

                ChartDataSet dataSet = data.getEntryForIndex(i);

                if (!dataSet.isHighlightEnabled()) continue;

                DataSet.Rounding      rounding = DataSet.Rounding.CLOSEST;
                ArrayList<ub1> entries = new ArrayList<>();
                ArrayList<ChartEntryValue> entryList = dataSet.getEntriesForXValue(xVal);
                if (entryList.size() == 0) {
                    // Try to find closest x-value and take all entries for that x-value
                    ChartEntryValue closest = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
                    if (closest != null) entryList = dataSet.getEntriesForXValue(closest.getX());
                }
                if (entryList.size() != 0) {
                    for (ChartEntryValue e : entryList) {
                        PooledCoordinate pixels = chart.getTransformer(dataSet.getAxisDependency()).valuesToPixels(e.getX(), e.getY());
                        // Each candidate keeps its data-set index i and its axis so the later
                        // passes can filter by axis.
                        entries.add(new ub1(e.getX(), e.getY(), (float) pixels.lat, (float) pixels.lng,
                                i, dataSet.getAxisDependency()));
                    }
                }

                closestValues.addAll(entries);
            }
        }

        if (!closestValues.isEmpty()) {
            float minDistanceLeft = minDistanceForAxis(highlightCandidates, pixelY, YAxis.AxisDependency.LEFT);
            float minDistanceRight = minDistanceForAxis(highlightCandidates, pixelY, YAxis.AxisDependency.RIGHT);
            // A tie goes to RIGHT because the comparison is strict; an axis with no candidates
            // scores Float.MAX_VALUE and so loses to the other.
            closestValueAxis = minDistanceLeft < minDistanceRight
                ? YAxis.AxisDependency.LEFT
                : YAxis.AxisDependency.RIGHT;
        } else {
            return null;
        }

        // Starting at the maximum highlight distance means a candidate must be strictly closer
        // than that limit, otherwise null is returned.
        float           distance = chart.getMaxHighlightDistance();

        ub1 closestHigh = null;

        for (int i = 0; i < highlightCandidates.size(); i++) {

            ub1 high = highlightCandidates.get(i);

            if (closestValueAxis == null || high.axis == closestValueAxis) {

                float cDistance = distance(pixelX, pixelY, high.xPx, high.yPx);

                if (cDistance < distance) {
                    distance = cDistance;
                    closestHigh = high;
                }
            }

        }

        return closestHigh;
    }

    public DataSet2 getChartData() {
        return chart.getData();
    }

    public float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // Straight-line pixel distance; e.g. offsets 3 and 4 give 5.
        return (float) Math.hypot(dx, dy);
    }

}
