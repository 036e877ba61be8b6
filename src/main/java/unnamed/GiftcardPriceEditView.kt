/*
 * Provides an inline price editor for a gift card. It shows the default currency symbol, a delete
 * action and an error line. Edits flow from the inner price field into priceValue and then to
 * onPriceChanged, and focus changes switch the text between plain and symbol-formatted money.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.product.databinding.GiftcardProductPriceLayoutBinding

class GiftcardPriceEditView(context: Context) : ConstraintLayout(context) {

    internal val binding =
        GiftcardProductPriceLayoutBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        binding.symbolTv.text = MoneyFormatter.getDefaultSymbol()
        binding.deleteIv.bindClick {
            onDelete?.invoke()
        }
        binding.priceEdt.setPriceValue(99999999999.0)
        // priceValue changes only through this callback. setPrice writes to the field, and
        // priceValue follows only if the field reports the change.
        binding.priceEdt.onPriceChanged = {
            priceValue = it
            onPriceChanged?.invoke(it)
        }
        // Gaining focus reformats the text without a symbol for editing, and losing focus adds the
        // symbol. Text that fails to parse becomes empty.
        binding.priceEdt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.priceEdt.setTextSlient(
                    MoneyFormatter.parseAmount(binding.priceEdt.text.toString())?.formatAmount(showSymbol = false).orEmpty()
                )
            } else {
                binding.priceEdt.setTextSlient(
                    MoneyFormatter.parseAmount(binding.priceEdt.text.toString())?.formatAmount(showSymbol = true).orEmpty()
                )
            }
        }
    }

    var onPriceChanged: ((Long?) -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    var priceValue: Long? = null

    /**
     * A null error hides the message and restores the normal background. Any non-null string, even
     * an empty one, shows the error styling.
     */
    fun showError(error: String?) {
        with(binding) {
            errorTv.text = error
            errorTv.visibility = if (error == null) View.GONE else View.VISIBLE
            priceLayout.setBackgroundResource(if (error != null) R.drawable.giftcard_price_edit_error_bg else R.drawable.giftcard_price_edit_bg)
        }
    }

    fun setPrice(price: Long?) {
        binding.priceEdt.setPrice(price)
    }
}
