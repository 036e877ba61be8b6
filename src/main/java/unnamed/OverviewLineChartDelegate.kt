/*
 * Renders one overview metric as a RecyclerView item with a line chart. inflateView creates the
 * binding and fixes the axis text sizes. bindViewHolder draws viewModel's origin series and
 * optional compare series, then shows date-range labels only when a compare period exists.
 * createDelegate maps the metric type to localized title, description and value text, and
 * bindViewHolder reuses it for the chart title.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.TYPE
import com.eltator.datacenter.databinding.DatacenterOverviewLineChartBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.chart.DefaultLineChart
import com.eltator.framework.chart.line.DataPoint
import com.eltator.framework.common.ext.CommonExt
import java.text.SimpleDateFormat
import java.util.Date

class OverviewLineChartDelegate : ViewHolderFactory<RecyclerView.ViewHolder>() {

    /**
     * lateinit: it must be assigned before createDelegate or bindViewHolder, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LineChartModel

    override fun createDelegate(context: Context): TitleInfo {
        val title: String
        val desc: String
        val value: String
        // Types not listed get empty strings, but the raw value and compare value are still
        // returned.
        when (viewModel.type) {
            TYPE.PayOrderCnt -> {
                title = context.getString(R.string.Analytics_PaidOrders1)
                desc = context.getString(R.string.Analytics_TotalCountOfOnlineStore)
                // Counts are formatted with NumberFormatUtil, while money types go through
                // PriceFormatter.
                value = NumberFormatUtil.formatBigDecimal(6, viewModel.value.toString())
            }
            TYPE.PayOrderAmt -> {
                title = context.getString(R.string.Analytics_Sales)
                desc = context.getString(R.string.Analytics_StorePaidOrder)
                value = PriceFormatter.format(viewModel.value.toString())
            }
            TYPE.AvgOrderPmv -> {
                title = context.getString(R.string.Analytics_Averageordervalue)
                desc = context.getString(R.string.Common_PaidOrderAmountPaidOrder223)
                value = PriceFormatter.format(viewModel.value.toString())
            }
            TYPE.Pv -> {
                title = context.getString(R.string.Analytics_Pageviewsofvisitors)
                desc = context.getString(R.string.Analytics_ShopSAllPageViews)
                value = NumberFormatUtil.formatBigDecimal(6, viewModel.value.toString())
            }
            TYPE.Uv -> {
                title = context.getString(R.string.Analytics_StoreSessions)
                desc = context.getString(R.string.Analytics_storevisitor)
                value = NumberFormatUtil.formatBigDecimal(6, viewModel.value.toString())
            }
            else -> {
                title = ""
                desc = ""
                value = ""
            }
        }
        // The raw value is converted to Double; compareValue stays null when absent.
        return TitleInfo(title, desc, value, viewModel.value.toDouble(), viewModel.compareValue?.toDouble())
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as BindingViewHolder<DatacenterOverviewLineChartBinding>).binding
        Logger.tagger.log("origin: ${viewModel.origin}, compare: ${viewModel.compare}")
        val formatter = when (viewModel.type) {
            // Sales and average order value use the secondary formatter, and isCurrency below is
            // derived from that choice.
            TYPE.PayOrderAmt, TYPE.AvgOrderPmv -> SecondaryValueFormatter()
            else -> NumberValueFormatter(0)
        }
        val isCurrency = (formatter is SecondaryValueFormatter)
        var origin = viewModel.origin
        // With no data, points from ChartPoints.placeholderPoints for the current analysis range's
        // start and end times are drawn instead.
        if (origin.isNullOrEmpty()) {
            val info = DateRangeUtils.getAnalysisTimeInfo()
            origin = ChartPoints.placeholderPoints(
                info.origin.startTime,
                info.origin.endTime,
                null
            )
        }
        val chart: DefaultLineChart = binding.chart
        val compare: List<DataPoint>? = viewModel.compare
        // Both date formats are chosen from origin after any placeholder substitution.
        val markerDateFormat: SimpleDateFormat = ChartDateFormats.chooseDateFormat(origin)
        val axisDateFormat: SimpleDateFormat = ChartDateFormats.chooseDateTimeFormat(origin)
        // The title comes from createDelegate, so its type mapping also sets the chart title.
        chart.render(
            origin = origin,
            compare = compare,
            axisDateFormat = axisDateFormat,
            title = createDelegate(chart.context).title,
            isCurrency = isCurrency,
            formatter = formatter,
            markerDateFormat = markerDateFormat,
            gridLineColor = Color.parseColor("#B8BECC"),
        )
        val defaultPeriod: PeriodType = DatacenterDataKV.defaultPeriod
        // The period type saved under key_analysis decides how the range labels are formatted.
        val currentType: PeriodType = DatacenterDataKV.loadPeriodType("key_analysis")
        val times = DateRangeUtils.getAnalysisTimeInfo()
        val dateOrigin = times.origin
        val dateCompare = times.compare
        // With no compare period, both labels are hidden; otherwise each shows its own
        // start-to-end range.
        if (dateCompare == null) {
            binding.originLabel.visibility = View.GONE
            binding.compareLabel.visibility = View.GONE
        } else {
            binding.originLabel.visibility = View.VISIBLE
            binding.compareLabel.visibility = View.VISIBLE
            binding.originLabel.text = DateRangeUtils.formatDateRange(currentType, Date(dateOrigin.startTime), Date(dateOrigin.endTime))
            binding.compareLabel.text = DateRangeUtils.formatDateRange(currentType, Date(dateCompare.startTime), Date(dateCompare.endTime))
        }
        // Both labels are set activated and fully opaque on every bind.
        val labels = arrayOf<TextView>(binding.compareLabel, binding.originLabel)
        labels.forEachIndexed { index, item ->
            item.isActivated = true
            item.alpha = 1f
            item.setOnClickListener {
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: FrameLayout): BindingViewHolder<DatacenterOverviewLineChartBinding> {
        val binding = DatacenterOverviewLineChartBinding.inflate(inflater, container, false)
        // keep the axis text at a fixed size regardless of the system font scale
        val textScale = CommonExt.sp2px(9) / 9f
        // Adding 0.5 before toInt rounds the dp size to the nearest pixel.
        val textSpToPx = (CommonExt.dpToPxFloat(9) + 0.5f).toInt() / textScale

        binding.chart.xAxis.textSize = textSpToPx
        binding.chart.axisLeft.textSize = textSpToPx
        binding.chart.axisRight.textSize = textSpToPx
        return BindingViewHolder(binding)
    }
}
