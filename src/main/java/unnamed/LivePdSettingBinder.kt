/*
 * Binds the live-product setting row from LiveSettingVM state: a label with an asterisk appended,
 * an error line, the select button's text and color, and a click handler built as a
 * ClickDispatcher with this binder and 15.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.ItemLivePdSettingBinding
import com.eltator.admin.live.create.vb.model.LiveSettingPdModel
import com.eltator.admin.live.create.vm.LiveSettingVM

class LivePdSettingBinder(
    val viewModel: LiveSettingVM,
    val listener: LiveSettingAction2
) : ItemDelegate<Any, ItemLivePdSettingBinding>(){

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemLivePdSettingBinding
        item as LiveSettingPdModel
        val context = AppContextHolder.getAppContext()

        binding.tvShop.text =
            context.getString(R.string.appLive_createPage_livePd) + "*"

        // The error line shows only when lockCount is exactly 1; null or any other value hides it.
        binding.tvError.visibility = if (viewModel.lockCount.value == 1) View.VISIBLE else View.GONE

        binding.tvAddShop.text = viewModel.getSelectButtonText()

        // Dark text needs a non-null count above 0; otherwise the text is grey.
        val selectedNum = viewModel.selectedProductCount.value
        binding.tvAddShop.setTextColor(
            if (selectedNum != null && selectedNum > 0) Color.parseColor("#242833") else Color.parseColor("#B8BECC")
        )

        binding.tvAddShop.setOnClickListener(
            ClickDispatcher(this, 15)
        )
    }
}
