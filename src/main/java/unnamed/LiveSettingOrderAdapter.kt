/*
 * Binds one order-setting row: title, description, a switch mirroring the view model's lockStock
 * or mergeOrder value, and an expiry time line. The switch, and the time picker with its arrow
 * icon, are editable only when liveMode is 0 or 2. Switch changes go to an
 * ItemCheckedChangeListener; taps on the time go to onTimeChanged.
 */
package unnamed

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.ItemLiveOrderSettingBinding
import com.eltator.admin.live.create.vb.model.LiveSettingOrderModel
import com.eltator.admin.live.create.vm.LiveSettingVM

import java.util.Date

class LiveSettingOrderAdapter(
    val viewModel: LiveSettingVM,
    val onTimeChanged:((Long)->Unit)
) : ItemDelegate<Any, ItemLiveOrderSettingBinding>(true) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = holder as BindingViewHolder2<*>
        item as LiveSettingOrderModel
        val view = holder.binding as ItemLiveOrderSettingBinding
        view.tvName.text = item.getDataTitle()
        view.tvDec.text = item.desc
        view.apply {
            // liveMode 为 0 或 2 时允许修改设置
            var isSingleRoomMode = viewModel.liveMode == 0 || viewModel.liveMode == 2
            icSwitch.isEnabled = isSingleRoomMode
            // Only save-stock and merge-order rows take a checked value from the view model; a
            // null value leaves the switch as the recycled view had it.
            if (item.isSavePd()) {
                viewModel.lockStock.value?.let {
                    icSwitch.isChecked = it
                }
            }
            if (item.isMergeOrder()) {
                viewModel.mergeOrder.value?.let {
                    icSwitch.isChecked = it
                }
            }
            icSwitch.visibility = if (item.isKeyword()) View.GONE else View.VISIBLE
            icSwitch.setOnCheckedChangeListener(
                ItemCheckedChangeListener(
                    this@LiveSettingOrderAdapter,
                    3,
                    item,
                    view
                )
            )
            // With lockStock null the time line keeps its previous visibility; otherwise it shows
            // only on the save-stock row while lockStock is true.
            viewModel.lockStock.value?.let {
                tvTime.isVisible = it && item.isSavePd()
            }
            viewModel.let {
                // The seconds are a literal 00 in the pattern, so an expiry at 10:15:42 shows as
                // 10:15:00.
                it.expireTime.value?.let { time->
                    tvTime.text = ServerTimeFormatter.getDateFormat("yyyy-MM-dd HH:mm:00").format(Date(time))
                }
                isSingleRoomMode = it.liveMode == 0 || it.liveMode == 2
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.create_calendar_icon, 0, if(isSingleRoomMode) R.drawable.live_setting_arrow else 0, 0)
                if (isSingleRoomMode){
                    tvTime.setOnClickListener {
                        // Passes -1 when no expiry time has been set yet.
                        onTimeChanged.invoke(viewModel.expireTime.value ?: -1)
                    }
                }
            }
        }
    }
}
