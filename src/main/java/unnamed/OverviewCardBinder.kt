/*
 * Binds a collapsible data-center overview card with a title and tips, a value with its change
 * rate, and a content area that hosts another delegate's view. The card's ExpandableCard content
 * is a ViewHolderFactory whose single cached holder is created on first bind and re-attached to
 * contentFl on every bind. The expanded or collapsed choice is stored in shop preferences under
 * the card title. onPrimaryAction reports exposure events and onSecondaryAction reports click
 * events for the card at a position, chosen by the content's delegate type.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.datacenter.api.model.TYPE
import com.eltator.datacenter.databinding.DatacenterItemOverviewCardBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.framework.common.ext.dp2px

class OverviewCardBinder : ActionBindingAdapter<Any, DatacenterItemOverviewCardBinding>() {

    init {
        ScreenUtils.getScreenWidth(AppContextProvider.get())
        dp2px(84)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<DatacenterItemOverviewCardBinding>
        data as ExpandableCard
        holder.binding.apply {
            // The content serves both as the view factory and, through createDelegate, as the
            // source of the header's title, tips, value and rate figures.
            val item = data.content as ViewHolderFactory<RecyclerView.ViewHolder>
            val playoffOverviewItem = item.createDelegate(root.context)
            titleTv.let {
                it.text = playoffOverviewItem.title
                it.setTitleTips(playoffOverviewItem.titleTips)
            }
            dataPriceAndRate.let {
                val titleBinding = it.binding
                titleBinding.valueView.text = playoffOverviewItem.value
                // The same rate is bound twice, once into rateView and once into rateViewCenter;
                // the line count below decides which of the two stays visible.
                ChangeRateTextBinder.bindChangeRateWithBase(
                    titleBinding.rateView, playoffOverviewItem.compare, playoffOverviewItem.origin,
                    Color.parseColor("#35C08E"),
                    Color.parseColor("#F86140"),
                    Color.parseColor("#B8BECC")
                )
                ChangeRateTextBinder.bindChangeRateWithBase(
                    titleBinding.rateViewCenter, playoffOverviewItem.compare, playoffOverviewItem.origin,
                    Color.parseColor("#35C08E"),
                    Color.parseColor("#F86140"),
                    Color.parseColor("#B8BECC")
                )
                //处理中间排版的样式
                val width = it.contentWidth - it.horizontalPadding
                val str = SpannableStringBuilder().append(titleBinding.valueView.text)
                    .append(titleBinding.rateView.text)
                val countLine = titleBinding.valueView.context.countTextLines(width, 24f, str)
                // The choice is made only if binding left one of them visible; if both are hidden
                // after binding, both stay hidden.
                if (titleBinding.rateView.isVisible || titleBinding.rateViewCenter.isVisible) {
                    titleBinding.rateView.isVisible = countLine > 1
                    titleBinding.rateViewCenter.isVisible = countLine <= 1
                }
                titleBinding.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                titleBinding.rateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                TextSizeUtils.setAutoSizeType(1, titleBinding.valueView)
                TextSizeUtils.setAutoSizeType(1, titleBinding.rateView)
            }
            // The content holder is inflated once and kept on the factory, so every later bind
            // reuses the same view.
            if (item.holder == null) {
                item.holder =
                    item.inflateView(
                        LayoutInflater.from(contentFl.context),
                        contentFl
                    )
            }
            val ItemView = item.holder!!.itemView
            item.holder?.let { item.bindViewHolder(it) }
            contentFl.run {
                removeAllViews()
                // The cached view may still sit in an earlier container, and addView throws
                // IllegalStateException for a view that already has a parent, so it is detached
                // first.
                val parent = ItemView.parent
                if (parent is ViewGroup) {
                    parent.removeView(ItemView)
                }
                addView(ItemView)
            }

            // 折叠收起状态
            val collapseKey = playoffOverviewItem.title
            // Cards default to expanded, and cards with the same title share one stored state.
            var isExpand = DatacenterDataKV.getShopPrefs().prefs.getBoolean(collapseKey, true)
            contentFl.isVisible = isExpand
            blankView.isVisible = !isExpand
            expandIv.isSelected = isExpand
            // Each tap flips the captured isExpand, saves it asynchronously with apply(), and
            // updates the same three views.
            expandIv.onAntiShakeClick {
                isExpand = !isExpand
                DatacenterDataKV.getShopPrefs().prefs.edit().putBoolean(collapseKey, isExpand).apply()
                contentFl.isVisible = isExpand
                blankView.isVisible = !isExpand
                expandIv.isSelected = isExpand
            }
        }
    }

    override fun onPrimaryAction(pos: Int) {
        trackTabEvent(pos, true);
    }

    override fun onSecondaryAction(pos: Int) {
        trackTabEvent(pos, false);
    }

    /**
     * isHalf true reports an exposure event and false a click event; the item at pos must be an
     * ExpandableCard or the cast throws.
     */
    fun trackTabEvent(pos: Int, isHalf: Boolean) {
        val item = items[pos]
        val overviewItem = (item as ExpandableCard).content
        // Content of any other type, or a line chart whose type is not Uv, Pv or AvgOrderPmv,
        // reports nothing.
        when (overviewItem) {
            is OverviewLineChartDelegate -> {
                val range = overviewItem.viewModel.type
                if (range == TYPE.Uv) {
                    if (isHalf) {
                        ETrackSingletonModule.reportExposeEvent("2935", "007", "003")
                    } else {
                        ETrackSingletonModule.reportClickEvent("2934", "007", "003")
                    }
                } else if (range == TYPE.Pv) {
                    if (isHalf) {
                        ETrackSingletonModule.reportExposeEvent("2937", "007", "004")
                    } else {
                        ETrackSingletonModule.reportClickEvent("2936", "007", "004")
                    }
                } else if (range == TYPE.AvgOrderPmv) {
                    if (isHalf) {
                        ETrackSingletonModule.reportExposeEvent("2939", "007", "005")
                    } else {
                        ETrackSingletonModule.reportClickEvent("2938", "007", "005")
                    }
                }
            }

            is ConversionRateSummaryDelegate -> {
                if (isHalf) {
                    ETrackSingletonModule.reportExposeEvent("2933", "007", "002")
                } else {
                    ETrackSingletonModule.reportClickEvent("2932", "007", "002")
                }
            }
        }
    }
}
