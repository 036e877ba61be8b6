/*
 * Fills one chart row from a list of domain chart entries. The first entry goes to the title, the
 * second and third go to two content cells, and any entry past the third is ignored. Each cell
 * gets the entry's text and line count.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

import com.eltator.shop.databinding.ShopConnectErrorChartItemBinding
import com.eltator.shop.setting.models.ConnectDomainRsp

class DomainChartItemBinder: BaseAdapterDelegate<Any, ShopConnectErrorChartItemBinding>() {

    override fun bind(d: RecyclerView.ViewHolder, o: Any, i: Int) {
        d as BindingViewHolder<ShopConnectErrorChartItemBinding>
        val data = o as List<ConnectDomainRsp.DomainChartInfo>
        d.binding.apply {
            // The third cell and its divider show only when there are more than two entries. With
            // two entries, only the title and the first cell are filled.
            divider2.isVisible = data.size > 2
            tvContent2.isVisible = data.size > 2
            data.forEachIndexed { index, domainChartInfo ->
                when(index) {
                    0 -> {
                        tvTitle.bindContent(domainChartInfo)
                    }
                    1 -> {
                        tvContent1.bindContent(domainChartInfo)
                    }
                    2 -> {
                        tvContent2.bindContent(domainChartInfo)
                    }
                }
            }
        }
    }

    /**
     * The view must hold ConstraintLayout params, or the cast throws. A null line count means one
     * line. Reassigning the same params object makes the view request a new layout.
     */
    private fun TextView.bindContent(item: ConnectDomainRsp.DomainChartInfo) {
        text = item.content
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            setLines(item.lineCount ?: 1)
            layoutParams = this
        }
    }
}
