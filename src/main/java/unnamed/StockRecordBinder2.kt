/*
 * Fills the views of a stock-flow record list: a location header and one row per stock change.
 * bindItem shows the source, the time and operator, and up to four quantity lines. Each quantity
 * line is an optional signed change followed by the quantity after. bindQtyText builds that text
 * with a SpanBuilder and then reads the shared SpanBuilder.result. Both date formats are created
 * lazily on first use and then shared by every call.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.StockFlowQueryVo
import com.eltator.product.databinding.StockRecordAddressLayoutBinding
import com.eltator.product.databinding.StockRecordItemBinding
import java.text.SimpleDateFormat

object StockRecordBinder2 {

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must be used from one thread
     * at a time; the quoted Z is matched as a literal letter.
     */
    val parseFormat = lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'") }
    val displayFormat = lazy { SimpleDateFormat("yyyy-MM-dd  HH:mm:ss") }

    fun bindAddress(
        binding: StockRecordAddressLayoutBinding,
        productLocation: ProductLocationInfo,
        stockLocations: List<ProductLocationInfo?>,
        showLocation: () -> Unit
    ) {
        binding.locationTv.text = productLocation.locationName
        // Exactly one location makes the header plain and not clickable. Any other count,
        // including zero, makes it clickable and calls showLocation.
        if (stockLocations.size == 1) {
            binding.locationTv.setTextColor(Color.parseColor("#242833"))
            binding.locationMoreIv.visibility = View.GONE
            binding.root.isEnabled = false
            binding.root.setOnClickListener(null)
        } else {
            binding.locationTv.setTextColor(Color.parseColor("#356DFF"))
            binding.locationMoreIv.visibility = View.VISIBLE
            binding.root.isEnabled = true
            binding.root.bindClick {
                showLocation()
            }
        }
    }

    fun bindItem(binding: StockRecordItemBinding, item: StockFlowQueryVo) {
        // The arrow appears only for ORDER relations that have a non-empty relation id.
        binding.arrowIv.visibility =
            if (item.relationType == "ORDER" && !item.relationId.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.nameTv.text = item.displayI18nSource()
        val showOperator =
            !item.operator.isNullOrEmpty() && !item.createTime.isNullOrEmpty()
        binding.timeTv.apply {
            // Operator and time together give "time · operator", either one alone is shown by
            // itself, and neither gives null text.
            text = when {
                showOperator -> "${formatCreateTime(item)} · ${item.operator}"
                !item.operator.isNullOrEmpty() -> item.operator
                !item.createTime.isNullOrEmpty() -> formatCreateTime(item)
                else -> null
            }
        }

        bindQtyText(binding.tvSellQtyNum, item.qtyChange, item.sellQtyAfter)

        // A quantity group is shown only when its after value is non-null, while the sell quantity
        // line is always filled.
        if (item.onHandQtyAfter == null) {
            binding.spotGroup.visibility = View.GONE
        } else {
            binding.spotGroup.visibility = View.VISIBLE
            bindQtyText(binding.tvSpotNum, item.onHandQtyChange, item.onHandQtyAfter)
        }

        if (item.unavailableQtyAfter == null) {
            binding.invalidGroup.visibility = View.GONE
        } else {
            binding.invalidGroup.visibility = View.VISIBLE
            bindQtyText(binding.tvInvalidNum, item.unavailableQtyChange, item.unavailableQtyAfter)
        }

        if (item.promiseQtyAfter == null) {
            binding.committedGroup.visibility = View.GONE
        } else {
            binding.committedGroup.visibility = View.VISIBLE
            bindQtyText(binding.tvCommittedNum, item.promiseQtyChange, item.promiseQtyAfter)
        }

    }

    /**
     * A null createTime gives null, and a parse that returns null or throws falls back to the raw
     * string.
     */
    fun formatCreateTime(item: StockFlowQueryVo): String? {
        return try {
            item.createTime?.let { parseFormat.value.parse(it) }
                ?.let {
                    displayFormat.value.format(it)
                }
                ?: item.createTime
        } catch (ignore: Throwable) {
            item.createTime
        }
    }

    fun bindQtyText(tv: TextView, qtyChange: Int?, qtyAfter: Int?) {
        val builder = SpanBuilder()
        (qtyChange?: 0).let {
            builder.append(
                when {
                    it > 0 -> "(+${NumberFormatter.format(it)})"
                    it < 0 -> "(${NumberFormatter.format(it)})"
                    else -> ""
                }
            )
        }

        // Two spaces separate the change from the after value, and a null after value shows as
        // "0".
        builder.append("  ${(qtyAfter?.let { NumberFormatter.format(it) } ?: "0")}")
        // The builder is closed by build() below.
        // build must run before SpanBuilder.result is read, since the text comes from that shared
        // result, not from builder.
        builder.build()
        tv.text = SpanBuilder.result
    }
}
