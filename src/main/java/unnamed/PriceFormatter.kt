package unnamed

import android.content.Context
import android.view.View
import com.eltator.admin.R
import com.eltator.product.api.databinding.SelectSpuIbItemBinding
import java.math.BigDecimal
import java.util.Currency

/**
 * Money formatting for amounts in hundredths of the currency unit (the work is done by
 * [MoneyFormatter]), plus the few array-copy and binding helpers that the build merged into the
 * same class.
 *
 * The trailing Int that callers pass after the Boolean is the default-argument mask of the
 * formatting call: when its bit 1 (value 2) is set the currency symbol takes its default, shown;
 * otherwise the Boolean says whether to show it.
 */
object PriceFormatter {

    /** Codes of the currencies shown without fraction digits. */
    @JvmField
    val currencyCodes: HashSet<String> = MoneyFormatter.zeroDecimalCurrencies

    private fun showSymbol(withSymbol: Boolean, mask: Int) = withSymbol || (mask and 2) != 0

    /** 12345 with the default currency gives its symbol and "123.45". */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(amount: Number, currency: String? = null, withSymbol: Boolean = true, mask: Int = 0): String =
        MoneyFormatter.formatAmount(amount, currency, showSymbol(withSymbol, mask), true)

    @JvmStatic
    @JvmOverloads
    fun format(amount: Number, currency: String? = null, withSymbol: Boolean = true, mask: Int = 0): String =
        formatPrice(amount, currency, withSymbol, mask)

    /** An amount written as text ("12345"); text that is not a number is returned as it is. */
    @JvmStatic
    fun format(amount: String): String =
        amount.toBigDecimalOrNull()?.let { formatPrice(it) } ?: amount

    @JvmStatic
    @JvmName("formatPriceWithSeparator\$default")
    fun formatPriceWithSeparator(amount: Long, currency: String?, withSymbol: Boolean, mask: Int): String =
        formatPrice(amount, currency, withSymbol, mask)

    /**
     * The plain number for an input box, without the symbol (shown beside the box):
     * [padZero] pads the fraction digits, 1250 gives "12.50" with it and "12.5" without.
     */
    @JvmStatic
    @JvmOverloads
    fun formatMoney(amount: Number, currency: String? = null, padZero: Boolean = true, mask: Int = 0): String =
        MoneyFormatter.formatAmount(amount, currency, false, padZero)

    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: Number, currency: String? = null, padZero: Boolean = true, mask: Int = 0): String =
        formatMoney(amount, currency, padZero, mask)

    @JvmStatic
    @JvmOverloads
    fun formatCost(amount: Number, currency: String? = null, padZero: Boolean = true, mask: Int = 0): String =
        formatMoney(amount, currency, padZero, mask)

    /** Fraction digits shown for [currency]. */
    @JvmStatic
    fun fractionDigits(currency: Currency): Int = NumberUtil.getFractionDigits(currency)

    @JvmStatic
    fun scaleOf(currency: Currency): Int = fractionDigits(currency)

    /** Typed money text ("12.50", with or without the default symbol) to hundredths, null if unreadable. */
    @JvmStatic
    fun parsePrice(text: String?): Long? = text?.let { MoneyFormatter.parseAmount(it) }

    @JvmStatic
    fun parseFromText(text: String?): Long? = parsePrice(text)

    @JvmStatic
    fun parseLongOrNull(text: String?): Long? = parsePrice(text)

    @JvmStatic
    fun getContext(): Context = AppContextHolder.getAppContext()

    // src.copyInto(dest, destOffset, start, end)
    @JvmStatic
    fun copyInts(destOffset: Int, start: Int, src: IntArray, dest: IntArray, end: Int) {
        src.copyInto(dest, destOffset, start, end)
    }

    @JvmStatic
    fun copyObjects(src: Array<Any?>, destOffset: Int, dest: Array<Any?>, start: Int, end: Int) {
        src.copyInto(dest, destOffset, start, end)
    }

    /** Copies the first [end] elements of [src] to the start of [dest]; [mask] marks the defaulted offsets. */
    @JvmStatic
    fun copyObjectsCapped(src: Array<Any?>, destOffset: Int, dest: Array<Any?>, end: Int, mask: Int) {
        val offset = if ((mask and 2) != 0) 0 else destOffset
        src.copyInto(dest, offset, 0, end)
    }

    @JvmStatic
    fun toObjectArray(src: Array<Any?>, from: Int, to: Int): Array<Any?> = src.copyOfRange(from, to)

    /**
     * Fills a product row: title, first image, price, and the stock line (untracked, or the count,
     * with the warning shown at no stock when [showStockWarning]); the SKU count shows only with
     * [showSkuInfo] and more than one SKU.
     */
    @JvmStatic
    fun bindProductInfo(
        binding: SelectSpuIbItemBinding,
        title: String?,
        image: String?,
        price: String?,
        isInfiniteStock: Boolean,
        stock: Long,
        stockStatus: Int,
        skuSize: Int,
        showSkuInfo: Boolean,
        showStockWarning: Boolean,
    ) {
        val context = binding.root.context
        binding.nameTv.text = title
        ImageLoader.load(binding.img, image)
        binding.priceTv.text = price
        if (isInfiniteStock) {
            binding.stockTv.setText(R.string.Product_InventoryNotTracked)
        } else {
            binding.stockTv.text = context.getString(R.string.discount_x_stock, stock.toString())
        }
        binding.stockWarningTv.visibility =
            if (showStockWarning && !isInfiniteStock && stock <= 0) View.VISIBLE else View.GONE
        if (showSkuInfo && skuSize > 1) {
            binding.skuCountTv.visibility = View.VISIBLE
            binding.skuCountTv.text = context.getString(R.string.common_product_sku_count, skuSize.toString())
        } else {
            binding.skuCountTv.visibility = View.GONE
        }
    }
}
