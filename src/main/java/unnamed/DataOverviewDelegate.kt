/*
 * Binds a data-overview card. It holds a line chart of the model's series, a headline total, a
 * change percentage with a direction arrow, and an entry to the data center shown only when a
 * permission check passes. A single LineChartDataHelper per delegate supplies the chart labels and
 * the x-axis date format.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.spToPx
import com.eltator.home.databinding.ItemDataOverviewBinding
import com.eltator.home.model.DataOverviewModel
import com.eltator.shopmanage.api.accesscontrol.NeedLoginException
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException

class DataOverviewDelegate : ItemDelegate<Any, ItemDataOverviewBinding>(true) {

    /**
     * The helper is created on the first bind and reused for every later row.
     */
    private val formatterLazy = lazy { LineChartDataHelper() }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<ItemDataOverviewBinding>
        val model = item as DataOverviewModel
        val chartBinding = holder.binding
        // pixels per sp
        val spScale = 9.spToPx() / 9.0f
        // The size is converted to whole pixels, rounded by adding 0.5 before truncating (for
        // example, 27.4 becomes 27), then divided by pixels per sp. The same value is passed to
        // all three axes.
        val scaledSize = (9.dpToPxFloat() + 0.5f).toInt() / spScale
        chartBinding.chart.xAxis.a(scaledSize)
        chartBinding.chart.axisLeft.a(scaledSize)
        chartBinding.chart.axisRight.a(scaledSize)

        val value = formatterLazy.value
        val originValue = model.data?.origin
        val xLabels = value.getDefaultData(originValue)

        with(chartBinding.chart) {
            // The money flag is set only for the PayOrderAmt type. A null model.data passes a null
            // origin and clears the money flag. notifyDataSetChanged must follow updateLine so the
            // chart redraws with the new data.
            updateLine(
                data = xLabels,
                formatter = value.getXAxisDateFormat(xLabels),
                title = model.dataTitle,
                isMoney = model.data?.type == TYPE.PayOrderAmt,
                fillColor = Color.parseColor("#B8BECC")
            )
            notifyDataSetChanged()
        }

        chartBinding.tvDataTitle.text = model.dataTitle

        // A change rate that formats to exactly "0" hides the percentage entirely, including the
        // arrow.
        val hiddenPercent = model.changeRate.transformDecimalPlaces() == "0"
        if (hiddenPercent) {
            chartBinding.tvPercent.visibility = View.GONE
        } else {
            chartBinding.tvPercent.visibility = View.VISIBLE
            chartBinding.tvPercent.text = "${model.changeRate.transformDecimalPlaces()}%"
            val percentText = chartBinding.tvPercent.text
            // A leading minus selects the decrease styling and is stripped from the text, so the
            // arrow alone shows the sign. For example, "-12.5%" is displayed as "12.5%" with the
            // decrease arrow. If color parsing throws, -1 is used instead.
            val (color, drawable) = if (percentText.startsWith("-")) {
                val colorValue = try {
                    Color.parseColor("#F86140")
                } catch (e: Throwable) {
                    -1
                }
                chartBinding.tvPercent.text = if (percentText.startsWith("-"))
                    percentText.subSequence(1, percentText.length) else percentText.subSequence(
                    0,
                    percentText.length
                )
                val dr = chartBinding.tvPercent.context.getDrawable(R.drawable.common_ic_decrease_arrow)
                // Bounds are set to a square of about 14dp, because setCompoundDrawablesRelative
                // draws a drawable only at the bounds it already has.
                dr?.setBounds(
                    0, 0,
                    (14.dpToPxFloat() + 0.5f).toInt(),
                    (14.dpToPxFloat() + 0.5f).toInt()
                )
                colorValue to dr
            } else {
                val colorValue = try {
                    Color.parseColor("#35C08E")
                } catch (e: Throwable) {
                    -1
                }
                val dr = chartBinding.tvPercent.context.getDrawable(R.drawable.common_ic_increase_arrow)
                dr?.setBounds(
                    0, 0, (14.dpToPxFloat() + 0.5f).toInt(), (14.dpToPxFloat() + 0.5f).toInt()
                )
                colorValue to dr
            }

            chartBinding.tvPercent.setTextColor(color)
            drawable?.apply {
                // The arrow is tinted with the same color as the text.
                setTint(color)
            }
            chartBinding.tvPercent.setCompoundDrawablesRelative(drawable, null, null, null)
        }

        // Amounts of type PayOrderAmt are formatted as money without a currency symbol, and every
        // other type is formatted as a plain number.
        chartBinding.tvTotal.text = if (model.data?.type == TYPE.PayOrderAmt) {
            MoneyFormatter.formatAmount(model.total, withSymbol = false)
        } else {
            model.total.formatNumber()
        }

        try {
            // want throws when the permission is refused, which hides the entry. If the service
            // lookup returns null, no check runs and the entry is shown.
            ServiceLocator.getService(ShopSessionService::class.java)?.want(AdminPermission.analyse)
            chartBinding.tvOpenDataCenter.visibility = View.VISIBLE
            chartBinding.tvOpenDataCenter.setOnClickListener(
                ActionClickListener(
                    0x2,
                    model,
                    chartBinding.tvOpenDataCenter
                )
            )
        } catch (e: PrivilegeRefuseException) {
            chartBinding.tvOpenDataCenter.visibility = View.GONE
        } catch (e: NeedLoginException) {
            // not logged in: the entry is left as it is
        }
    }
}
