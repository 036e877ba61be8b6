/*
 * Builds the conversion-rate summary card from one ConversionCardModel. createDelegate gives the
 * header with localized titles and the overall rate as a percentage. inflateView creates the
 * binding holder that bindViewHolder later expects. bindViewHolder colors four indicators from a
 * resource array, then fills four raw values, three stage percentages and three comparison labels,
 * each by walking an index in step with a fixed array of views.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.analysis.model.ConversionCardModel
import com.eltator.datacenter.databinding.DatacenterLayoutConvertRateSummaryBinding
import com.eltator.framework.common.ext.CommonExt

class ConversionRateSummaryDelegate(val data: ConversionCardModel) : ViewHolderFactory<RecyclerView.ViewHolder>() {

    override fun createDelegate(context: Context): TitleInfo2 {
        return TitleInfo2(
            context.getString(R.string.Analytics_ConversionRateAnalysis),
            context.getString(R.string.Analytics_OverallConversion),
            "${DecimalUtils.formatNumber(data.overallRate * 100.0)}%",
            data.overallRate,
            data.overallRateCompare
        )
    }

    override fun inflateView(inflater: LayoutInflater, parent: FrameLayout): BindingViewHolder<*> {
        return BindingViewHolder(DatacenterLayoutConvertRateSummaryBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // Holders must come from inflateView, or this cast fails.
        val viewHolder = holder as BindingViewHolder<DatacenterLayoutConvertRateSummaryBinding>
        val binding = viewHolder.binding
        val ctx = binding.root.context
        // The color array needs at least four entries, or colors[colorIndex++] throws
        // ArrayIndexOutOfBoundsException.
        val colors = ctx.resources.getIntArray(R.array.convert_rate_colors)
        val indicators = arrayOf(binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4)
        var colorIndex = 0
        for (i in indicators) {
            val background = GradientDrawable()
            // The computed radius is truncated to a whole number before use.
            background.cornerRadius = DimensionUtils.toPixels(0.5f, 2).toInt().toFloat()
            background.shape = GradientDrawable.RECTANGLE
            background.setColor(colors[colorIndex++])
            i.background = background
        }
        val list1 = arrayOf(binding.tvValue1, binding.tvValue2, binding.tvValue3, binding.tvValue4)
        var ind = 0
        for (i in list1) {
            // originData needs at least four entries; ind advances once per text view.
            i.text = NumberFormatUtil.formatNumber(data.originData[ind++], 0)
        }
        val list2 = arrayOf(binding.tvFilter1, binding.tvFilter2, binding.tvFilter3)
        var f = 0
        for (i in list2) {
            // originPercentData holds fractions and needs at least three entries: 0.4f becomes 40%
            // after the multiply.
            i.text = "${DecimalUtils.formatNumber((data.originPercentData[f++] * 100f).toDouble())}%"
        }
        val list3 = arrayOf(binding.tvCompare1, binding.tvCompare2, binding.tvCompare3)
        var f2 = 0
        for (i in list3) {
            // comparePercentData may be null, which leaves originPercentValue null for every
            // label.
            var originPercentValue = data.comparePercentData?.get(f2)
            val baseValue = data.originPercentData[f2]
            f2++
            if (((originPercentValue ?: 0.0) > 0.0) && (baseValue > 0.0f) && (originPercentValue == baseValue.toDouble())) {
                ChangeRateTextBinder.setRateText(
                    i,
                    Color.parseColor("#F5F8FC"),
                    R.drawable.common_ic_increase_arrow,
                    "0%"
                )
                // Skips the general binder so the "0%" label set above stays.
                continue
            }
            CommonExt.dpToPx(12)
            // The compare value passed here may be null when comparePercentData is null.
            ChangeRateTextBinder.bindChangeRateWithBase(
                i, originPercentValue,
                baseValue.toDouble(),
                Color.parseColor("#F5F8FC"),
                Color.parseColor("#F5F8FC"),
                Color.parseColor("#F5F8FC"),
            )

        }
    }
}
