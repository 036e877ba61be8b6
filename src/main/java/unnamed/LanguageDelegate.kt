/*
 * Binds one row of the language list: the name shows the language's display name, and the icon and
 * name are both marked selected only when the view model's current language equals this item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.AppLanguage
import com.eltator.shop.databinding.ShopItemLanguageSwitchBinding
import com.eltator.shop.setting.vm.LanguageViewModel

class LanguageDelegate(val vm: LanguageViewModel) : BaseAdapterDelegate<Any, ShopItemLanguageSwitchBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as AppLanguage
        val binding = holder.binding as ShopItemLanguageSwitchBinding
        binding.name.text = item.displayName
        binding.icon.isSelected = vm.currentLanguageData.value == item
        binding.name.isSelected = vm.currentLanguageData.value == item
        binding.root.setOnClickListener(ActionClickListener2(16, item, this))
    }

}
