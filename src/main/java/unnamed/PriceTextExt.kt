package unnamed

/** [amount] (hundredths of the unit) as a price in the shop's default currency, with its symbol. */
fun formatDefaultPrice(amount: Number): String = PriceFormatter.formatPrice(amount)
