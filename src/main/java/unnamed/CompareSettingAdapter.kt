/*
 * Shows one compare setting per list row and keeps the row's selected look in step with a LiveData
 * that holds the chosen setting. A tap on a row writes that row's setting into the LiveData, and
 * the same object is exposed as pickedSetting.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.databinding.ItemDatacenterTimepickerCompareBinding

class CompareSettingAdapter(
    private val selectedSetting: MutableLiveData<CompareSetting>
) : ItemDelegate<Any, ItemDatacenterTimepickerCompareBinding>() {

    /** The compare setting picked in the list, shared with the screen that made this adapter. */
    val pickedSetting: MutableLiveData<CompareSetting> get() = selectedSetting

    /**
     * The holder and item are cast without checks, so this delegate must only receive
     * BindingViewHolder rows that carry CompareSettingInfo.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val bean = item as CompareSettingInfo
        val binding = vh.binding as ItemDatacenterTimepickerCompareBinding
        binding.name.text =
            binding.root.resources.getString(bean.compareSetting.textRes)
        // The icon and label are marked selected only when this row's setting equals the shared
        // value, so a null value leaves every row unselected.
        binding.icon.isSelected = selectedSetting.value == bean.compareSetting
        binding.name.isSelected = selectedSetting.value == bean.compareSetting
        binding.root.setOnClickListener{
            selectedSetting.value = bean.compareSetting
        }
    }
}
