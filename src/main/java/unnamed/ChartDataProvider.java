/*
 * Exposes chart data together with the lowest and highest x values currently visible.
 */
package unnamed;

public interface ChartDataProvider extends ChartDataSet2 {
    ChartData2 getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
