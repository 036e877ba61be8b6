package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.chart.databinding.FrameworkChartTooltipItemBinding

/** One row of the chart tooltip list, holding its inflated binding. */
class ChartTooltipViewHolder(val binding: FrameworkChartTooltipItemBinding) : RecyclerView.ViewHolder(binding.root)
