/*
 * Toggles an overview card between expanded and collapsed on each click and saves the new state
 * under dataKey in the shop's preferences. The shared BooleanRef carries the state between clicks,
 * and the arrow and both views follow it.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.eltator.datacenter.databinding.DatacenterItemOverviewCardBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV
import kotlin.jvm.internal.Ref

class OverviewCardClickListener(
    val expandedFlag: Ref.BooleanRef,
    val dataKey: String,
    val arrowIcon: ImageView,
    val cardBinding: DatacenterItemOverviewCardBinding,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 切换展开状态
        expandedFlag.element = !expandedFlag.element

        // 持久化保存当前卡片状态
        DatacenterDataKV.getShopPrefs().putBoolean(dataKey, expandedFlag.element)

        // 更新箭头图标
        arrowIcon.isSelected = expandedFlag.element

        cardBinding.contentFl.visibility = if (expandedFlag.element) View.VISIBLE else View.GONE
        // The blank view is shown exactly when the content is hidden, so one of the two is always
        // visible.
        cardBinding.blankView.visibility = if (!expandedFlag.element) View.VISIBLE else View.GONE
    }
}
