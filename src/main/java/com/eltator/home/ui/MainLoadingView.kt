/*
 * Shows a placeholder home screen with every section in its empty state. The outer layout is
 * inflated at construction. The content layout is inflated into its content container only after a
 * 300 ms delay, which runs while the host activity is resumed. The content then hides the carousel
 * and helper list, shows empty views for the two ranking lists, styles the page indicator, and
 * draws a flat six-point line chart whose x labels come from a custom formatter.
 */
package com.eltator.home.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.framework.chart.line.DataPoint
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.spToPx
import com.eltator.home.databinding.ViewHomeLoadBinding
import com.eltator.home.databinding.ViewHomeLoadContentBinding
import kotlinx.coroutines.Job
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.ChartHelper
import unnamed.DelayUtils
import unnamed.ServerTimeFormatter
import unnamed.setTextFromResource

class MainLoadingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: ViewHomeLoadBinding = ViewHomeLoadBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null when the context does not lead to a FragmentActivity, in which case the content is
     * never inflated. Otherwise a holder can cancel it to stop the delayed fill.
     */
    val delayJob: Job?

    init {
        // launchWhenResumed suspends the block whenever the activity drops below resumed, so the
        // delay and the inflation happen only in the resumed state.
        delayJob = ActivityUtils.findFragmentActivity(context)?.lifecycleScope?.launchWhenResumed {
            DelayUtils.delay(300)
            (ActivityUtils.findFragmentActivity(context) as? BaseActivity<*>)?.showMessage("")
            // The message call above runs only for BaseActivity hosts; for any other host the as?
            // cast yields null and the call is skipped.
            val contentBinding: ViewHomeLoadContentBinding =
                ViewHomeLoadContentBinding.inflate(LayoutInflater.from(context), binding.content)
            // 商品运营/流量渠道轮播位
            contentBinding.dataOveride.apply {
                vpData.isVisible = false
                indicatorView.isVisible = false
            }
            // 本周热卖ASIN
            contentBinding.sellData.apply {
                tvTitle.setText(AppContextHolder.getAppContext().getText(R.string.Analytics_WeeklyBest))
                llEmpty.isVisible = true
                rvInner.isVisible = false
            }
            // 本周流量渠道
            contentBinding.channelData.apply {
                setTextFromResource(R.string.Analytics_WeeklyTrafficChannelRanking, tvTitle)
                llEmpty.isVisible = true
                rvInner.isVisible = false
            }
            // 经营数据助手
            contentBinding.helperData.apply {
                recyclerView.isVisible = false
            }
            // Sizes are rounded to whole pixels by adding 0.5 before truncating: at a hypothetical
            // 3 px per dp, 6 dp gives 18.5, which truncates to 18.
            contentBinding.indicatorView.apply {
                // 设置滚动方式
                a.slideMode = 4

                // 设置间隔
                setIndicatorGap((6.dpToPxFloat() + 0.5F).toInt())
                a.apply {
                    // 设置选择器
                    style = 4
                    // 设置选择器的半径
                    radius = (4.dpToPxFloat() + 0.5F).toInt().toFloat()
                    // 设置未选中和选中的颜色
                    val unselectColor = Color.parseColor("#D7DBE7")
                    val selectColor = Color.parseColor("#356DFF")
                    normalColor = unselectColor
                    checkedColor = selectColor

                    // 设置未选中和选中的宽度
                    val normalWidth = (4.dpToPxFloat() + 0.5F).toInt().toFloat()
                    // The checked slider is 10 dp wide against 4 dp for the others, so the current
                    // position draws wider.
                    val checkedWidth = (10.dpToPxFloat() + 0.5F).toInt().toFloat()
                    normalSliderWidth = normalWidth
                    checkedSliderWidth = checkedWidth

                    sliderType = 3
                }
                setCurrentPosition(0)
                // 不调用这个方法设置不生效
                a()
            }
            contentBinding.dataChart.apply {
                val textSize = 9F
                // The ratio is pixels per unit at 9 sp, and the rounded 9 dp pixel size is divided
                // by it. For example, if both convert to 27 px, the ratio is 3 and paintSize is 27
                // / 3 = 9.
                val dpToScaleRatio = textSize.toInt().spToPx() / textSize

                val paintSize = ((9.dpToPxFloat() + 0.5F).toInt() / dpToScaleRatio)
                chart.xAxis.a(paintSize)
                chart.axisLeft.a(paintSize)
                chart.axisRight.a(paintSize)
                val dataList = mutableListOf<DataPoint>()
                // Timestamps 1 to 6 are slot codes, not times, and every value is zero, which
                // gives a flat line.
                dataList.add(DataPoint(1, 0.0))
                dataList.add(DataPoint(2, 0.0))
                dataList.add(DataPoint(3, 0.0))
                dataList.add(DataPoint(4, 0.0))
                dataList.add(DataPoint(5, 0.0))
                dataList.add(DataPoint(6, 0.0))

                // 区间X轴比较特殊，先处理好再给Formatter做特殊处理
                var dateFormat: SimpleDateFormat? = null
                // Every point here has a timestamp in 1..6, so the loop always continues and
                // dateFormat stays null. The branch below only runs for a list with a real
                // timestamp, and it picks HH:00 when the first two points are one hour apart.
                for (dataPoint in dataList) {
                    // 1-6代表不同的区间数据位
                    if (dataPoint.timestamp in 1..6) {
                        continue
                    }
                    dateFormat = if (dataList.size > 2 && dataList[1].timestamp - dataList[0].timestamp == 60 * 60 * 1000L
                    ) {
                        ServerTimeFormatter.getDateFormat("HH:00")
                    } else {
                        ServerTimeFormatter.getDateFormat("MM-dd")
                    }
                    break
                }
                // With dateFormat null, this formatter is used: slot codes 1 to 6 map to fixed
                // labels (3 becomes 09:00), and any other time is formatted as its hour in the
                // server time zone.
                val skipFormat = dateFormat ?: object : SimpleDateFormat("HH:00"){
                    init {
                        timeZone = ServerTimeFormatter.simpleTimeZone
                    }

                    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
                        return when (date.time) {
                            1L -> StringBuffer("00:00")
                            2L -> StringBuffer("04:00")
                            3L -> StringBuffer("09:00")
                            4L -> StringBuffer("13:00")
                            5L -> StringBuffer("18:00")
                            6L -> StringBuffer("23:00")
                            else -> super.format(date, toAppendTo, pos)
                        }
                    }

                }
                ChartHelper.setupLineChart(
                    chart,
                    dataList,
                    null,
                    skipFormat,
                    "",
                    false,
                    null,
                    null,
                    Color.parseColor("#B8BECC")
                )
                // Called after setup so the chart picks up the data just set.
                chart.notifyDataSetChanged()
                setTextFromResource(R.string.Analytics_Orders, tvDataTitle)
                tvPercent.isVisible = false
                // The summary shows a zero total without a percentage, and the data center link is
                // removed from layout rather than only hidden.
                tvTotal.text = "0"
                tvOpenDataCenter.visibility = View.GONE
            }
        }
    }
}
