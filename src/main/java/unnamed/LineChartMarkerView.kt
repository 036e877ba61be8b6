package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.framework.chart.databinding.FrameworkChartLayoutMultiLineMarkerBinding
import com.github.mikephil.charting.components.MarkerView

/**
 * The marker shown over a selected point of a multi-line chart: the date of the point and of the
 * compare point, each over a list of tooltip rows (origin series and compare series).
 */
open class LineChartMarkerView(context: Context) : MarkerView(context, 0) {
    val binding: FrameworkChartLayoutMultiLineMarkerBinding =
        FrameworkChartLayoutMultiLineMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvOrigin.layoutManager = LinearLayoutManager(context)
        binding.rvOrigin.adapter = ChartTooltipAdapter()
        binding.rvCompare.layoutManager = LinearLayoutManager(context)
        binding.rvCompare.adapter = ChartTooltipAdapter()
    }
}
