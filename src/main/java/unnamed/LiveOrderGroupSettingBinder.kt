package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.create.databinding.ItemLiveOrderGroupSettingBinding
import com.eltator.admin.live.create.vb.model.LiveSettingOrderGroupModel
import com.eltator.admin.live.create.vb.model.LiveSettingOrderModel
import com.eltator.admin.live.create.vm.LiveSettingVM

/**
 * The order rules row of the live settings: a list of the group's rules (keyword pattern, stock
 * lock with its expiry, merging orders), each bound by LiveSettingOrderAdapter.
 */
class LiveOrderGroupSettingBinder(
    private val viewModel: LiveSettingVM,
    private val onTimeChanged: (Long) -> Unit,
) : ItemDelegate<Any, ItemLiveOrderGroupSettingBinding>(true) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder2<*>).binding as ItemLiveOrderGroupSettingBinding
        val group = item as LiveSettingOrderGroupModel
        val rowAdapter = MultiTypeAdapter().apply {
            register(LiveSettingOrderModel::class.java, LiveSettingOrderAdapter(viewModel, onTimeChanged))
            items = group.dataList
        }
        binding.rvGroupSetting.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvGroupSetting.adapter = rowAdapter
    }
}
