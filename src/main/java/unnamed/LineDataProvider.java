package unnamed;


import com.github.mikephil.charting.data.LineData;
/**
 * Line chart form of ChartDataProvider that exposes LineData.
 */
public interface LineDataProvider extends ChartDataProvider
{
	
	LineData getLineData();
}
