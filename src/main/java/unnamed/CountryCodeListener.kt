package unnamed

/**
 * The screen that opened a DraftSelectCountryCodeDialog: it tells the dialog which dial code it
 * shows now (with its "+", e.g. "+44") and receives the code picked (without the "+").
 */
interface CountryCodeListener {
    fun getCurrentCode(): String?

    fun onCountryCodeSelected(code: String)
}
