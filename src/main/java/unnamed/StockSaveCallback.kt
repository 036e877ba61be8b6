package unnamed

/** Runs once a stock change has been saved. */
fun interface StockSaveCallback {
    operator fun invoke()
}
