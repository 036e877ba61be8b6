/*
 * Binds an editable money row in a list of amounts. The currency symbol comes from the row's tag,
 * typed text is reported to valueListener together with the row's item, and the delete button
 * calls deleteListener. View holder creation configures the number field once and ties the
 * divider's look to focus and to whether the row is last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldMoneyEditItemBinding
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM.TextUiData
import java.util.Currency

class MoneyEditAdapter(
    val deleteListener: ((TextUiData) -> Unit)?,
    val valueListener: ((String,TextUiData)->Unit)?
) : ViewDataBindingItemDelegate<TextUiData, CustomerMetafieldMoneyEditItemBinding>() {

    override fun bind(holder: BindingViewHolder2<CustomerMetafieldMoneyEditItemBinding>, item: TextUiData, position: Int) {
        val data = item.data
        holder.binding.run {
            // A blank tag yields null, and a code that Currency.getInstance rejects is logged and
            // also yields null; both cases fall back to the default currency's symbol.
            symbolTv.text = runCatching {
                if(data.tag.isNullOrBlank()){
                    null
                }else{
                    Currency.getInstance(data.tag).symbol
                }
            }.onFailure { AppLogger.logger.e(it) }.getOrNull() ?: MoneyFormatter.getDefaultSymbol()
            edit.onValueChanged = null
            edit.setText(data.text)
            edit.onValueStrChanged = {
                valueListener?.invoke(it.orEmpty(),item)
            }
            delete.visibility = if (item.hasDelete) View.VISIBLE else View.GONE
            delete.setSafeOnClickListener{
                deleteListener?.invoke(item)
            }
        }

    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder2<CustomerMetafieldMoneyEditItemBinding> {
        return super.createViewHolder(inflater, parent).apply {
            binding.edit.run {
                setFloatMode(9,-1E13,1E13)
                setOnFocusChangeListener { _, hasFocus ->
                    when {
                        hasFocus -> {
                            binding.divider.setBackgroundResource(R.color.admin_theme_color)
                        }
                        // The item count is read at the moment focus changes, so whether the row
                        // counts as last follows the adapter's current size. With no adapter the
                        // target is 0 - 1 = -1.
                        adapterPosition == ((bindingAdapter?.itemCount ?: 0) - 1) -> {
                            binding.divider.visibility = View.INVISIBLE
                        }
                        else -> {
                            binding.divider.visibility = View.VISIBLE
                            binding.divider.setBackgroundResource(R.color.home_btn_disable)
                        }
                    }

                }
            }
        }
    }
}
