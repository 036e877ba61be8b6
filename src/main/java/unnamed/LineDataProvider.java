package unnamed;

/**
 * Line chart form of ChartDataProvider that exposes LineChartData.
 */
public interface LineDataProvider extends ChartDataProvider
{
	
	LineChartData getLineData();
}
