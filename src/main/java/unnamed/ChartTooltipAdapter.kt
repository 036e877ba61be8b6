/*
 * Binds the rows of a chart tooltip list. Each row shows a round colour dot, a label, a value and,
 * for items that support comparison, a growth percentage. onCreateViewHolder inflates one binding
 * per row and wraps it in ChartTooltipViewHolder. onBindViewHolder reads the public items list
 * directly, so changes to that list show only after the RecyclerView rebinds.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.framework.chart.databinding.FrameworkChartTooltipItemBinding
import com.eltator.framework.common.ext.CommonExt

import java.util.ArrayList
import java.util.Objects

class ChartTooltipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ChartTooltipItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The binding is inflated with attachToRoot false because RecyclerView attaches the row
        // view itself.
        val binding =
            Objects.requireNonNull(
                FrameworkChartTooltipItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        return ChartTooltipViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // This cast holds only because onCreateViewHolder creates nothing but
        // ChartTooltipViewHolder.
        val viewHolder = holder as ChartTooltipViewHolder
        val item = items[position]
        val binding = viewHolder.binding
        // A new drawable is built on each bind, so no two rows share one colour state.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(item.colorInt)
        // Adding 0.5 before toInt rounds the positive pixel size to the nearest whole number: at a
        // density of 2.75, 6dp is 16.5 px, which becomes 17.0 and then 17.
        val size = (CommonExt.dpToPxFloat(6) + 0.5f).toInt()
        drawable.setSize(size, size)
        binding.indicator.setImageDrawable(drawable)
        binding.tvName.text = item.label
        binding.tvValue.text = item.data
        // Items without comparison hide the percent view with GONE and return early, so its text,
        // colour and icon are left unchanged. A noChange item uses INVISIBLE instead, which keeps
        // the row's space, but its text is still set below.
        if (!item.isSupportCompare) {
            binding.tvPercent.visibility = View.GONE
            return
        } else {
            val noChange = item.noChange
            val tvPercent = binding.tvPercent
            if (noChange) {
                tvPercent.visibility = View.INVISIBLE
            } else {
                tvPercent.visibility = View.VISIBLE
            }
        }
        val growthRate = item.growthRate
        if (growthRate != null) {
            // The sign is dropped here because the caret and colour show direction. For example,
            // -3.25 is formatted from 3.25, and "%" is appended.
            val percent = Math.abs(growthRate).formatDecimal()
            binding.tvPercent.text = "$percent%"

            val txtColor: Int
            val drawableLeftRes: Int
            // A positive rate gets green with an up caret, a negative rate gets red with a down
            // caret, and exactly zero gets the dash colour with resource 0, which clears any caret
            // left from a recycled row.
            when {
                growthRate > 0 -> {
                    txtColor = holder.itemView.resources.getColor(R.color.green_color, null)
                    drawableLeftRes = R.drawable.ic_caret_up
                }
                growthRate < 0 -> {
                    txtColor = holder.itemView.resources.getColor(R.color.red_color, null)
                    drawableLeftRes = R.drawable.ic_caret_down
                }
                else -> {
                    txtColor = holder.itemView.resources.getColor(R.color.dash_color, null)
                    drawableLeftRes = 0
                }
            }
            binding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(drawableLeftRes, 0, 0, 0)
            binding.tvPercent.setTextColor(txtColor)
        } else {
            // A missing rate shows "-" with no icon. Its colour comes from the application context
            // rather than from the row's view.
            binding.tvPercent.text = "-"
            binding.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvPercent.setTextColor(
                AppContextHolder.getAppContext().resources.getColor(R.color.text_color_F7F8FB, null),
            )
        }
    }
}
