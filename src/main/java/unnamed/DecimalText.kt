package unnamed

/** This number with at most two decimals and grouping, as [formatDecimal] writes it. */
fun Number.transformDecimalPlaces(): String = formatDecimal()
