package unnamed

/** The shop currency's texts. */
object CurrencyUtils {
    /** The symbol of the shop's currency (MoneyFormatter's default currency), e.g. "$". */
    @JvmStatic
    fun getCurrencySymbol(): String = MoneyFormatter.defaultCurrency.symbol
}
