/*
 * Binds a money metafield row. A click passes the row's data to listener, and the text shows a
 * currency symbol followed by the amount from the first value. The symbol comes from the currency
 * code, or from MoneyFormatter's default when the code is missing or unknown. The amount is split
 * at the dot, its integer part is grouped with English separators, and the fraction part is
 * appended unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.databinding.CustomerMetafieldMoneyItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Metafield - Money
 */
class MoneyMetafieldAdapter constructor(val listener: MetaFieldDialogAction) : ItemDelegate<Any, CustomerMetafieldMoneyItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val listData = item as CustomerMetaFieldValue<*>

        val binding = vh.binding as CustomerMetafieldMoneyItemBinding

        binding.root.clicks {
            listener.invoke(listData)
        }

        binding.title.text = listData.name

        binding.text.text = run {
            // With a null value or an empty list, the text is set to null.
            val money = listData.value?.firstOrNull() as Money? ?: return@run null

            var currencySymbol : String? = null

            money.run {
                currencySymbol = currency_code?.run {
                    try {
                        // Currency.getInstance throws for a code that is not a known ISO 4217
                        // code, and that case falls back to the default symbol.
                        Currency.getInstance(this).symbol
                    } catch (e: Throwable) {
                        Logger.e(e)
                        null
                    }
                }

                if(currencySymbol == null){
                    currencySymbol = MoneyFormatter.getDefaultSymbol()
                }
            }

            val moneyV : String = money.run {
                var amountPre: String? = null
                var amountSub: String? = null

                // Only the first two pieces are used, so for "1.2.3" the third piece is dropped.
                amount?.split(".")?.let {
                    amountPre = it.getOrNull(0)
                    amountSub = it.getOrNull(1)
                }

                amountPre?.let {
                    if(it.isNotEmpty()){
                        amountPre = try {
                            // For example, "1234567" becomes "1,234,567", while a non-numeric
                            // integer part fails and is then treated as empty.
                            NumberFormat.getInstance(Locale.ENGLISH).format(BigDecimal(it))
                        } catch (e: Throwable) {
                            Logger.e(e)
                            null
                        }
                    }
                }

                // Worked cases: ".5" gives "0.5", "1234.50" gives "1,234.50", and a null amount
                // gives an empty string, leaving just the symbol and a space.
                if(amountPre.isNullOrEmpty()){
                    // 小数部分有, 整数没有, 显示 0.xx
                    amountPre = amountSub?.run {
                        if(this.isEmpty()){
                            ""
                        }else{
                            "0." + amountSub
                        }
                    }
                }else{
                    amountSub?.let {
                        if (it.isNotEmpty()) {
                            amountPre = "$amountPre.$it"
                        }
                    }
                }

                amountPre
            } ?: run {
                ""
            }

            "$currencySymbol $moneyV"
        }
    }

}
